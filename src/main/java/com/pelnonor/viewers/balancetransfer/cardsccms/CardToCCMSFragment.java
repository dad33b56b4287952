/*
 * Fragment for moving a card balance to CCMS. onCreate resolves the customer ID. onViewCreated
 * binds the layout, wires the card spinner and starts loading cards through the activity-scoped
 * HomeViewModel, with CardsLoadHandler consuming the result. The dialog actions read the customer
 * ID, login type and binding held here to submit the transfer. A small view cache answers
 * _$_findCachedViewById and is cleared in onDestroyView.
 */
package com.pelnonor.viewers.balancetransfer.cardsccms;

import androidx.lifecycle.ViewModelLazy;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;


import app.balancetransfer.cardtoccms.CardToCCMSFragmentBase;
import app.balancetransfer.cardtoccms.CardsLoadHandler;
import app.balancetransfer.cardtoccms.MobileNumberSelectListener;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import app.databinding.CardToCCMSBinding;

import app.dialogs.CommonUtilsKt;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import extensions.LifecycleExtensionsKt;

public final class CardToCCMSFragment extends CardToCCMSFragmentBase {
    public static final int REQUEST_SUCCESS_CODE;
    /**
     * The customer ID comes from the "CustomerID" argument, or from the view model's customer
     * number if that argument is missing.
     */
    public String customerId;
    /**
     * The binding is null until onViewCreated runs, and the code that reads it expects the view to
     * exist.
     */
    public CardToCCMSBinding binding;
    public Map<Integer, View> viewCache;
    public String loginType = "";
    public ArrayList<ViewLimitCardsResponse> cardsList = new ArrayList<>();
    /**
     * The store and factory come from the activity, so this fragment shares one HomeViewModel with
     * every other fragment of the same activity that uses that store.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new CardToCCMSFragment$ViewModelStoreProvider(this), new CardToCCMSFragment$ViewModelFactoryProvider(this), new CardToCCMSFragment$CreationExtrasProvider(null, this));

    static {
        REQUEST_SUCCESS_CODE = 0;
    }

    public CardToCCMSFragment() {
        super(R.layout.fragment_card_to_ccms);
        this.viewCache = new LinkedHashMap<>();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("LoginType");
        }
        Bundle arguments2 = getArguments();
        // A missing arguments bundle and a missing "CustomerID" key both lead to the view model
        // fallback below.
        String customerIdArg = arguments2 == null ? null : arguments2.getString("CustomerID");
        if (customerIdArg == null) {
            customerIdArg = getViewModel().getCustomerNumber();
        }
        this.customerId = customerIdArg;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared when the view is destroyed, so views from a destroyed hierarchy are
        // never handed out after the view is recreated.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = DataBindingUtil.bind(view);
        this.binding.setListener(new ViewBindingCallback());
        CardToCCMSBinding cardToCCMSBinding = this.binding;
        if (cardToCCMSBinding == null) {
            cardToCCMSBinding = null;
        }
        // Card selections in the spinner go to MobileNumberSelectListener, which is given this
        // fragment.
        cardToCCMSBinding.cardSpinner.setOnItemSelectedListener(new MobileNumberSelectListener(this));
        CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
        // The loader is shown before the cards request starts.
        showBaseLoader();
        HomeViewModel viewModel = getViewModel();
        String customerIdValue = null;
        String currentCustomerId = this.customerId;
        if (currentCustomerId != null) {
            customerIdValue = currentCustomerId;
        }
        // If customerId is null at this point, the view model's customer number is passed instead.
        // The card list is requested under the same ID fallback used in onCreate.
        LifecycleExtensionsKt.observe(this, viewModel.doViewMireLixCall(customerIdValue == null ? viewModel.getCustomerNumber() : customerIdValue), (kotlin.jvm.functions.Function1) new CardsLoadHandler(this));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Lookup order is the cache first, then the root view. Only views that are found get
        // cached, so a missing ID is searched again on each call.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            // If the fragment has no root view or the ID is not in it, the result is null and
            // nothing is cached.
            view = null;
        }
        return view;
    }

    /**
     * The data-bound layout receives this object as its listener, and it holds the owning
     * fragment.
     */
    public final class ViewBindingCallback {
        public final CardToCCMSFragment fragment = CardToCCMSFragment.this;

        public ViewBindingCallback() {
        }
    }
}
