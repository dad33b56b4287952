/*
 * Shows a customer's transactions using the activity-scoped HomeViewModel. onCreate settles the
 * customer id, taken from the CustomerID argument or else from the view model's customer number.
 * onViewCreated fills the header fields with that id and today's date, then starts two requests by
 * customer id; their LiveData results go to TransactionResultHandler and
 * VehicleListResponseHandler. The static helpers populateTransactions and hideEmptyViews act on
 * the binding, so they need onViewCreated to have run. Views looked up by id are cached until the
 * view is destroyed.
 */
package com.pelnonor.viewers.transactions.transactionsummary;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewTransactionBinding;

import app.dialogs.CommonUtilsKt;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import extensions.LifecycleExtensionsKt;

import transactionsummary.TransactionDetailsAdapter;
import transactionsummary.TransactionHiltFragmentBase;
import transactionsummary.TransactionResultHandler;
import transactionsummary.VehicleListResponseHandler;

    /**
     * View Transaction Fragment - Shows transaction details
     */
    public final class ViewTransactionFragment extends TransactionHiltFragmentBase {

        public static final int initialValue = 0;

        /**
         * Resolved on the first getViewModel call, from the activity's store.
         */
        public final Lazy viewModelLazy;
        /**
         * Id-to-view cache for _$_findCachedViewById, emptied in onDestroyView.
         */
        public Map<Integer, View> viewCache;
        public ViewTransactionBinding binding;
        public TransactionDetailsAdapter adapter;
        public ArrayList<ViewLimitCardsResponse> viewLimitCards = new ArrayList<>();
        /**
         * Set in onCreate, before any view exists, so onViewCreated can read it.
         */
        public String customerId;

        public ViewTransactionFragment() {
            super(R.layout.fragment_view_statement);

            // The three getters take the store, extras and factory from the activity, so this
            // fragment shares the HomeViewModel with the activity's other fragments.
            this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                    new ViewModelStoreGetter(this),
                    new CreationExtrasGetter(null, this),
                    new ViewModelFactoryGetter(this)
            );

            this.viewCache = new LinkedHashMap<>();
        }

        public final HomeViewModel getViewModel() {
            return (HomeViewModel) viewModelLazy.getValue();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            String loginType = getArguments() != null ? getArguments().getString("LoginType") : null;
            String customerIdArg = getArguments() != null ? getArguments().getString("CustomerID") : null;

            // With no arguments, or no CustomerID key, the view model's customer number is used
            // instead.
            if (customerIdArg == null) {
                customerIdArg = getViewModel().getCustomerNumber();
            }
            this.customerId = customerIdArg;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            binding = ViewTransactionBinding.bind(view);
            binding.setHandler(new EmptyCallback());

            binding.customerIdField.setText(this.customerId);

            Calendar calendar = Calendar.getInstance();
            // Both fields start at today's date, formatted dd-MM-yyyy in the device locale.
            binding.fromDateField.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));
            binding.toDateField.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));

            // The keyboard is hidden and the loader shown before each of the two requests; the
            // handlers receive the results.
            CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
            showBaseLoader();

            HomeViewModel viewModel = getViewModel();
            // Each call returns LiveData that is observed with this fragment as owner, and both
            // calls use the same customer id.
            LiveData customerByIdLiveData = viewModel.doGetCustomerByCustomerId(this.customerId);

            LifecycleExtensionsKt.observe(
                    this,
                    customerByIdLiveData,
                    new TransactionResultHandler(this)
            );

            CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
            showBaseLoader();

            HomeViewModel viewModel2 = getViewModel();
            LiveData viewMireLixLiveData = viewModel2.doViewMireLixCall(this.customerId);

            LifecycleExtensionsKt.observe(
                    this,
                    viewMireLixLiveData,
                    new VehicleListResponseHandler(this)
            );
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        }

        @Override
        public void _$_clearFindViewByIdCache() {
            viewCache.clear();
        }

        @Override
        public View _$_findCachedViewById(int i) {
            Map<Integer, View> cache = viewCache;
            // A hit returns at once. On a miss the root view is searched and any found view is
            // stored. A missing id is not stored, so it is searched again on the next call, and
            // with no root view the result is null.
            View view = cache.get(i);
            if (view == null) {
                View rootView = getView();
                if (rootView != null) {
                    view = rootView.findViewById(i);
                    if (view != null) {
                        cache.put(i, view);
                    }
                } else {
                    view = null;
                }
            }
            return view;
        }

        public static final void populateTransactions(ViewTransactionFragment fragment, List transactions) {
            // Replaces any earlier adapter with one built from the given list; this reads the
            // binding, so onViewCreated must have run.
            TransactionDetailsAdapter adapter = new TransactionDetailsAdapter(transactions);
            fragment.adapter = adapter;
            RecyclerView rv = fragment.binding.recyclerView;
            rv.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            // Nested scrolling is turned off, so the RecyclerView does not take part in nested
            // scrolling with a parent.
            rv.setNestedScrollingEnabled(false);
            rv.setAdapter(fragment.adapter);
        }

        /**
         * Needs a bound view. Both views become GONE, not INVISIBLE, so they take up no layout
         * space.
         */
        public static final void hideEmptyViews(ViewTransactionFragment fragment) {
            // Hides both the empty view and the list.
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.GONE);
        }

        /**
         * Given to the binding as its handler; it only keeps a reference to the enclosing
         * fragment.
         */
        public final class EmptyCallback {
            public final ViewTransactionFragment fragment = ViewTransactionFragment.this;
        }


    }
