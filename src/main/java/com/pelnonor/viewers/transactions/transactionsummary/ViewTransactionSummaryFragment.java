/*
 * Transaction summary screen that resolves a customer id, shows it along with today's date, and
 * loads data for that customer from the activity-scoped HomeViewModel. The list is given its
 * layout manager, an adapter over the empty transactions list, and a layout animation before any
 * data is requested. Two requests by customer id follow, each preceded by hiding the keyboard and
 * showing the loader; their LiveData results go to CustomerResponseHandler and
 * ResponseStateHandler. hideViews collapses three content views, and views found by id are cached
 * until the view is destroyed.
 */
package com.pelnonor.viewers.transactions.transactionsummary;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ViewTransactionSummaryFragmentBinding;

import app.dialogs.CommonUtilsKt;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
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

import transactionsummary.CustomerResponseHandler;
import transactionsummary.ResponseStateHandler;
import transactionsummary.TransactionDetailsAdapter;
import transactionsummary.TransactionListAdapter;

    public final class ViewTransactionSummaryFragment extends BaseFragment {

        public static final int initialValue = 0;
        /**
         * Handed to TransactionListAdapter in onViewCreated; starts empty.
         */
        public List<ViewTransactionModel> transactions = new ArrayList();
        public ViewTransactionSummaryFragmentBinding binding;
        /**
         * Id-to-view cache for _$_findCachedViewById, emptied in onDestroyView.
         */
        public Map<Integer, View> viewCache;
        public TransactionDetailsAdapter adapter;
        public ArrayList<ViewLimitCardsResponse> viewLimitCards;
        public final Lazy viewModelLazy;
        /**
         * Resolved in onCreate from the arguments or the view model, and read in onViewCreated.
         */
        public String customerId;

        public ViewTransactionSummaryFragment() {
            super(R.layout.fragment_view_transaction_summary);

            // create a viewModel instance
            this.viewLimitCards = new ArrayList<ViewLimitCardsResponse>();
            // The Summary getters take the store, extras and factory from the activity, so this
            // HomeViewModel is shared with the activity's other fragments.
            this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                    this,                                           // owner
                    Reflection.getOrCreateKotlinClass(HomeViewModel.class),  // viewModelClass
                    new SummaryViewModelStoreGetter(this),
                    new SummaryCreationExtrasGetter(null, this),
                    new SummaryViewModelFactoryGetter(this)
            );
            this.viewCache = new LinkedHashMap();
        }

        public final HomeViewModel getViewModel() {
            return (HomeViewModel) viewModelLazy.getValue();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Customer ID from the arguments, else from the view model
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
        public void onDestroyView() {
            super.onDestroyView();
            // Cleared after the view is destroyed so that views from the old hierarchy are not
            // returned once a new view exists.
            this._$_clearFindViewByIdCache();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Initialize binding
            binding = ViewTransactionSummaryFragmentBinding.bind(view);
            binding.setFragment(new EmptyCallback());

            // Shows the customer id resolved in onCreate.
            binding.numberField.setText(this.customerId);

            // setup recycler view
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.recyclerView.setNestedScrollingEnabled(false);

            // set adapter
            TransactionListAdapter listAdapter = new TransactionListAdapter(transactions);
            binding.recyclerView.setAdapter(listAdapter);
            // Schedules the layout animation resource on the list after its adapter is set.
            CommonUtilsKt.scheduleListAnimation(binding.recyclerView, R.anim.layout_animation_from_bottom);

            // hide keyboard
            CommonUtilsKt.hideKeyboardFrom(requireActivity(),null);
            showBaseLoader();
            HomeViewModel viewModel2 = getViewModel();
            // The first request looks up the customer by id; its result goes to
            // CustomerResponseHandler.
            LiveData customerByIdLiveData = viewModel2.doGetCustomerByCustomerId(this.customerId);
            CustomerResponseHandler handler = new CustomerResponseHandler(this);

            LifecycleExtensionsKt.observe(
                    this,
                    customerByIdLiveData,
                    handler
            );

            Calendar calendar = Calendar.getInstance();
            // Both fields start at today's date, formatted dd-MM-yyyy in the device locale.
            binding.terminalIdField.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));
            binding.searchField.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));

            // hide keyboard
            CommonUtilsKt.hideKeyboardFrom(requireActivity(),null);
            showBaseLoader();

            HomeViewModel viewModel = getViewModel();
           // The second request uses the same customer id, and its result goes to
           // ResponseStateHandler.
           LiveData mireLixLiveData = viewModel.doViewMireLixCall(this.customerId);
            ResponseStateHandler handler2 = new ResponseStateHandler(this);

            LifecycleExtensionsKt.observe(
                    this,
                    mireLixLiveData,
                    handler2
            );
        }

        @Override
        public void _$_clearFindViewByIdCache() {
            viewCache.clear();
        }

        @Override
        public View _$_findCachedViewById(int i) {
            Map<Integer, View> viewById = viewCache;
            // A hit returns at once. On a miss with no root view the result is null; otherwise the
            // root is searched and any found view is stored, so a missing id is searched again on
            // each call.
            View cachedView = viewById.get(i);
            if (cachedView != null && true) {
                return cachedView;
            }
            cachedView = null;
            View rootView = this.getView();
            if (rootView != null) {
                View foundView = rootView.findViewById(i);
                cachedView = foundView;
                if (foundView != null) {
                    viewById.put(i, foundView);
                    cachedView = foundView;
                }
            }

            return cachedView;
        }

        /**
         * This needs a live binding, so it must not be called after onDestroyView.
         */
        public static final void hideViews(ViewTransactionSummaryFragment fragment) {
            // All three views become GONE, not INVISIBLE, so they free their layout space.
            fragment.binding.fromDateText.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.contentLayout.setVisibility(View.GONE);
        }


        /**
         * Given to the binding as its fragment variable; it only keeps a reference to the
         * enclosing fragment.
         */
        public final class EmptyCallback {
            public final ViewTransactionSummaryFragment fragment = ViewTransactionSummaryFragment.this;
        }}
