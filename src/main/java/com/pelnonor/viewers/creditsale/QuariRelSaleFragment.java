/*
 * Drives a credit sale screen: it binds the layout's views by hand, then routes three clicks.
 * Search checks that merchant and customer IDs were typed, shows a loader and starts a
 * QuariRelDetailsCoroutine2 lookup. Submit starts an EnableCreditSaleRequest with the zone,
 * region, outlet and terminal IDs held in fields, and clear empties the inputs and hides the
 * results. Both requests run in the viewModelScope of an activity-scoped HomeViewModel and report
 * through a new MutableLiveData per click, observed by CustomerStateHandler or
 * SaleLookupStateHandler. onViewCreated must run before onClick or showEmptyState, since both read
 * binding.
 */
package com.pelnonor.viewers.creditsale;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;

import app.dialogs.CommonUtilsKt;
import app.databinding.CreditSaleBinding;
import app.home.requests.QuariRelDetailsCoroutine2;
import app.home.requests.EnableCreditSaleRequest;
import androidx.lifecycle.ViewModelLazy;


import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;

import quarirel.handlers.CustomerStateHandler;
import quarirel.handlers.QuariRelSaleFragmentBase;
import quarirel.handlers.SaleLookupStateHandler;

import kotlin.Lazy;

import extensions.LifecycleExtensionsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;



public final class QuariRelSaleFragment extends QuariRelSaleFragmentBase implements View.OnClickListener {

    /**
     * Resolved on the first getValue from the activity's store, factory and creation extras, so it
     * shares the activity's HomeViewModel instance with anything else scoped to that activity;
     * reading it before attach would throw.
     */
    public final Lazy homeViewModel;
    /**
     * Null until onViewCreated finishes binding; every click path and showEmptyState dereference
     * it without a check.
     */
    public CreditSaleBinding binding;
    /**
     * Per-view lookup cache for _$_findCachedViewById, keyed by view ID and emptied when the view
     * is destroyed.
     */
    public Map<Integer, View> viewCache;

    /**
     * Sent as they stand by the submit click; they start as empty strings, and the clear click
     * leaves them unchanged.
     */
    public String zoneId;
    public String regionId;
    public String outletId;
    public String terminalId;

    public QuariRelSaleFragment() {
        super(R.layout.fragment_dealer_credit_sale);
        // ViewModelLazy calls the three providers only when homeViewModel is first read, so
        // building it here, before attach, does not touch the activity.
        homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelStoreProvider(QuariRelSaleFragment.this), new ViewModelFactoryProvider(QuariRelSaleFragment.this), new CreationExtrasProvider(null, QuariRelSaleFragment.this));
        zoneId = "";
        regionId = "";
        outletId = "";
        terminalId = "";
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // i holds the ID currently being looked up, so that on a break the exception names exactly
        // the view that was missing.
        int i;
        // Every child view is required; the first one missing aborts binding with its resource name.
        missingView:
        {
            i = R.id.btSearch;
            AppCompatTextView btSearch = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (btSearch == null) {
                break missingView;
            }
            i = R.id.emptyImage;
            AppCompatImageView emptyImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (emptyImage == null) {
                break missingView;
            }
            i = R.id.emptyText;
            AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (emptyText == null) {
                break missingView;
            }
            i = R.id.etCustomerId;
            AppCompatEditText etCustomerId = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
            if (etCustomerId == null) {
                break missingView;
            }
            i = R.id.etMerchantId;
            AppCompatEditText etMerchantId = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
            if (etMerchantId == null) {
                break missingView;
            }
            i = R.id.llNorvaTroView;
            LinearLayout llNorvaTroView = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (llNorvaTroView == null) {
                break missingView;
            }
            i = R.id.llTopHeadingView;
            LinearLayout llTopHeadingView = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (llTopHeadingView == null) {
                break missingView;
            }
            i = R.id.llTopSearchingView;
            LinearLayout llTopSearchingView = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (llTopSearchingView == null) {
                break missingView;
            }
            i = R.id.llTopView;
            LinearLayout llTopView = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (llTopView == null) {
                break missingView;
            }
            i = R.id.llViewDataList;
            LinearLayout llViewDataList = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (llViewDataList == null) {
                break missingView;
            }
            i = R.id.mainEmptyView;
            ConstraintLayout mainEmptyView = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (mainEmptyView == null) {
                break missingView;
            }
            i = R.id.merchantDetails;
            AppCompatTextView merchantDetails = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (merchantDetails == null) {
                break missingView;
            }
            i = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(view, i);
            if (space == null) {
                break missingView;
            }
            i = R.id.submit;
            AppCompatButton submit = (AppCompatButton) ViewBindings.findChildViewById(view, i);
            if (submit == null) {
                break missingView;
            }
            i = R.id.terminalDetails;
            AppCompatTextView terminalDetails = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (terminalDetails == null) {
                break missingView;
            }
            i = R.id.transactionHeading;
            AppCompatTextView transactionHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (transactionHeading == null) {
                break missingView;
            }
            i = R.id.tvClear;
            AppCompatTextView tvClear = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvClear == null) {
                break missingView;
            }
            i = R.id.tvCustomerID;
            AppCompatTextView tvCustomerID = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvCustomerID == null) {
                break missingView;
            }
            i = R.id.tvCustomerId;
            AppCompatTextView tvCustomerId = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvCustomerId == null) {
                break missingView;
            }
            i = R.id.tvCustomerName;
            AppCompatTextView tvCustomerName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvCustomerName == null) {
                break missingView;
            }
            i = R.id.tvLocation;
            AppCompatTextView tvLocation = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvLocation == null) {
                break missingView;
            }
            i = R.id.tvMerchant;
            AppCompatTextView tvMerchant = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvMerchant == null) {
                break missingView;
            }
            i = R.id.tvMerchantId;
            AppCompatTextView tvMerchantId = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvMerchantId == null) {
                break missingView;
            }
            i = R.id.tvRO;
            AppCompatTextView tvRO = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvRO == null) {
                break missingView;
            }
            i = R.id.tvRetailOutletName;
            AppCompatTextView tvRetailOutletName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvRetailOutletName == null) {
                break missingView;
            }
            i = R.id.tvTerminalInstallation;
            AppCompatTextView tvTerminalInstallation = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvTerminalInstallation == null) {
                break missingView;
            }
            i = R.id.tvZo;
            AppCompatTextView tvZo = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (tvZo == null) {
                break missingView;
            }
            // The root view is cast to NestedScrollView, so the layout's root must be one.
            // Arguments follow the binding constructor's order, which includes two distinct views,
            // tvCustomerID and tvCustomerId.
            binding = new CreditSaleBinding((NestedScrollView) view, btSearch, emptyImage, emptyText,
                    etCustomerId, etMerchantId, llNorvaTroView, llTopHeadingView, llTopSearchingView,
                    llTopView, llViewDataList, mainEmptyView, merchantDetails, space, submit, terminalDetails,
                    transactionHeading, tvClear, tvCustomerID, tvCustomerId, tvCustomerName, tvLocation,
                    tvMerchant, tvMerchantId, tvRO, tvRetailOutletName, tvTerminalInstallation, tvZo);

            // All three clickable views share this fragment as their listener; onClick tells them
            // apart by identity.
            binding.btSearch.setOnClickListener(this);
            binding.submit.setOnClickListener(this);
            binding.tvClear.setOnClickListener(this);
            // Returning here skips the throw below, which is reached only by a break out of the
            // labeled block.
            return;
        }
        // getResourceName turns the numeric ID into a readable name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static helper that takes the fragment explicitly: it hides the result list, shows the empty
     * view and sets its text to the no_data_found string. It needs binding to be set.
     */
    public static final void showEmptyState(QuariRelSaleFragment fragment) {
        CreditSaleBinding bind = fragment.binding;
        bind.llViewDataList.setVisibility(View.GONE);
        bind.mainEmptyView.setVisibility(View.VISIBLE);
        bind.emptyText.setText(fragment.getString(R.string.no_data_found));
    }

    @Override
    public final void onClick(View view) {

        CreditSaleBinding creditSaleBinding = binding;
        // Views are compared by reference, checking search first, then submit, then clear; a click
        // on any other view does nothing.
        if (Intrinsics.areEqual(view, creditSaleBinding.btSearch)) {
            // Any earlier empty state is hidden before validation, so it does not linger behind a
            // validation dialog.
            binding.mainEmptyView.setVisibility(View.GONE);
            // Text is taken as typed with no trimming, so only a truly empty field fails the
            // checks below; a field holding just spaces is sent on.
            String merchantId = String.valueOf(creditSaleBinding.etMerchantId.getText());
            String customerId = String.valueOf(binding.etCustomerId.getText());

            // Merchant ID is checked before customer ID, so with both fields empty only the
            // merchant dialog appears.
            if (Intrinsics.areEqual(merchantId, "")) {
                    // getActivity returns null when the fragment is detached; the click is then
                    // dropped with neither a dialog nor a request.
                    FragmentActivity requireActivity = getActivity();
                    if (requireActivity == null) {
                        return;
                    }
                    CommonUtilsKt.showInformationDialog(requireActivity, "Merchant ID is required ", MerchantIdErrorDismisser.INSTANCE);
                    return;
            } else {
                if (Intrinsics.areEqual(customerId, "")) {
                        FragmentActivity requireActivity = this.getActivity();
                        if (requireActivity == null) {
                            return;
                        }
                        CommonUtilsKt.showInformationDialog(requireActivity, "customer ID is required ", CustomerIdErrorDismisser.INSTANCE);
                        return;
                }
                // The loader goes up and the keyboard is hidden only after both IDs pass, so a
                // validation failure leaves the screen as it was.
                showBaseLoader();
                CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);

                Object value = ((HomeViewModel) homeViewModel.getValue());
                HomeViewModel homeViewModel = (HomeViewModel) value;
                // A new LiveData per click carries this lookup's result, so each search adds a
                // fresh observer rather than reusing one.
                MutableLiveData liveData = new MutableLiveData();
                // The coroutine runs in the HomeViewModel's viewModelScope, so it outlives this
                // fragment's view and is cancelled only when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new QuariRelDetailsCoroutine2(liveData, ((HomeViewModel) value), merchantId, customerId).invoke(continuation));
                // Observation is registered right after launch, with this fragment as lifecycle
                // owner, and CustomerStateHandler receives this fragment as its target.
                LifecycleExtensionsKt.observe(this, liveData, new CustomerStateHandler(this));
            }
        } else {
            if (Intrinsics.areEqual(view, binding.submit)) {
                // The fields are copied into locals so the lambda captures the values held at
                // click time, for example empty strings if nothing set them.
                String zoneId = this.zoneId;
                String regionId = this.regionId;
                String outletId = this.outletId;
                String terminalId = this.terminalId;
                // Unlike search, submit runs no check on the four IDs before showing the loader
                // and sending them.
                showBaseLoader();
                CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);

                Object value = ((HomeViewModel) homeViewModel.getValue());
                HomeViewModel homeViewModel = (HomeViewModel) value;
                MutableLiveData liveData = new MutableLiveData();
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EnableCreditSaleRequest(liveData, ((HomeViewModel) value), zoneId, regionId, outletId, terminalId).invoke(continuation));
                // SaleLookupStateHandler watches the fresh LiveData for this request, bound to the
                // fragment's lifecycle.
                LifecycleExtensionsKt.observe(this, liveData, new SaleLookupStateHandler(this));
            } else {
                if (Intrinsics.areEqual(view, binding.tvClear)) {
                    // Clearing hides both the empty view and the result list and empties the two
                    // inputs; getText can return null, so each Editable is checked first.
                    binding.mainEmptyView.setVisibility(View.GONE);

                    Editable text = binding.etMerchantId.getText();
                    if (text != null) {
                        text.clear();
                    }

                    text = binding.etCustomerId.getText();
                    if (text != null) {
                        text.clear();
                    }
                    binding.llViewDataList.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing the cache stops
        // _$_findCachedViewById from returning them once a new view is created.
        viewCache.clear();
    }


    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // Looks in the cache first and, on a miss, searches the current root view, caching only a
        // view it finds. It returns null when there is no root view or no match, and that null is
        // not cached, so later calls search again.
        Map map = this.viewCache;
        View cachedView = (View) map.get(Integer.valueOf(i));
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(i);
            if (cachedView == null) {
                return null;
            }
            map.put(Integer.valueOf(i), cachedView);

        }
        return cachedView;
    }
}
