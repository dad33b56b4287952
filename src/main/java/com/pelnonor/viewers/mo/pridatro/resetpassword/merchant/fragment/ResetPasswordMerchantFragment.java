/*
 * Runs a merchant password reset from an adapter item action and can show an empty state in place
 * of the result list. onViewCreated binds the layout and wires the search and clear controls.
 * onItemAction hides the keyboard, shows the loader and launches ResetPasswordMerchantCall in the
 * activity-scoped HomeViewModel's scope, with searchText as the merchant ID. It then observes the
 * call's LiveData with MerchantResetReasonHandler. The view model is created lazily from the
 * activity's store, extras and factory through the three Merchant providers.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment;

import app.ui2.ResetPasswordAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.ResetPasswordMerchantDetails;

import app.databinding.FragmentResetPaaswMerchantBinding;

import app.home.requests.ResetPasswordMerchantCall;

import app.dialogs.CommonUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ViewUtils;

import observers.LiveDataObserver;

import app.resetpassword.ResetPasswordFragmentBase;
import app.resetpassword.MerchantResetReasonHandler;

public final class ResetPasswordMerchantFragment extends ResetPasswordFragmentBase
        implements ResetPasswordAdapter.ItemActionListener {

    public final Lazy viewModel = FragmentViewModelLazyKt
            .createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                    new MerchantViewModelStoreProvider(this),
                    new MerchantViewModelExtrasProvider(null, this),
                    new MerchantViewModelFactoryProvider(this)
            );
    public FragmentResetPaaswMerchantBinding binding;
    public List<ResetPasswordMerchantDetails> merchantDetails = new ArrayList<>();
    /**
     * Starts empty and is read at each item action as the merchant ID, so a reset uses whatever
     * value it holds at that moment.
     */
    public String searchText;
    public ResetPasswordAdapter presenter;
    /**
     * Cache from view id to view, cleared in onDestroyView and by _$_clearFindViewByIdCache.
     */
    public Map<Integer, View> viewCache;

    public ResetPasswordMerchantFragment() {
        super(R.layout.fragment_reset_paaswor_merchant);
        this.searchText = "";
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentResetPaaswMerchantBinding.bind(view);
        // Listeners are created with action codes 16 and 14, which ClickDispatcher and
        // ActionClickListener use to route clicks back to this fragment.
        binding.tvSearch.setOnClickListener(new ClickDispatcher(this, 16));
        binding.tvClear.setOnClickListener(new ActionClickListener(this, 14));
    }

    @Override
    public void onItemAction(int position, String customerId, String password, String oldPassword) {
        String merchantId = searchText;
        CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);

        showBaseLoader();

        // The first access creates the activity-scoped HomeViewModel that is shared through the
        // activity's store.
        final HomeViewModel viewModel = (HomeViewModel) this.viewModel.getValue();
        final MutableLiveData liveData = ViewUtils.createLiveData(viewModel);

        // Arguments follow the call's order of customer ID, old password, merchant ID and new
        // password, not onItemAction's parameter order; position is not passed on.
        BuildersKt.launch
                (ViewModelKt.getViewModelScope(viewModel)
                        , kotlin.coroutines.EmptyCoroutineContext.INSTANCE
                        , kotlinx.coroutines.CoroutineStart.DEFAULT
                        , new ResetPasswordMerchantCall(liveData, viewModel, customerId, oldPassword, merchantId, password));

        // Each item action starts another request and registers another MerchantResetReasonHandler
        // on that request's own LiveData.
        LiveDataObserver.observe(this, liveData, new MerchantResetReasonHandler(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    // Hides the result list and shows the empty-state image and text.
    public static final void showEmptyState(ResetPasswordMerchantFragment fragment) {
        // Needs the binding set by onViewCreated; called before that, binding is null and this
        // throws NullPointerException.
        fragment.binding.rvResetMerchantDetails.setVisibility(View.GONE);
        fragment.binding.emptyImage.setVisibility(View.VISIBLE);
        (fragment.binding.emptyText).setText(fragment.getString(com.pelnonor.R.string.no_data_found));
    }

    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    // Looks the view up under the fragment's root view and caches every hit.
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = viewCache;
        View view = map.get(viewId);
        // A miss returns null without caching, so a view that appears later is still found on the
        // next lookup.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
}
