/*
 * Shows a customer's cards screen and opens an options sheet for a chosen card. onCreate reads the
 * login type and customer id from the fragment arguments. When CustomerID is absent, the id falls
 * back to the customer number held by HomeViewModel. onViewCreated binds the inflated layout,
 * shows the base loader and observes doViewMireLixCall for that id through CardsResponseHandler,
 * so onCreate must have set customerId first. A tapped card arrives in onCardsResult, which shows
 * CardOptionsFragment with the card and both ids. showEmptyState swaps the list for the empty
 * layout and shows an information dialog whose action is BackDialogAction.
 */
package com.pelnonor.viewers.cards;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.os.BundleKt;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.state2.AccountAction;

import app.databinding.CardsBinding;


import app.cards.ui.BackDialogAction;
import app.cards.ui.CardsResponseHandler;
import app.cards.ui.HiltCardsFragment;
import app.cards.ui.ViewLimitCardsCallback;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Pair;

import observers.LiveDataObserver;

import timber.log.Timber;

import app.dialogs.CommonUtilsKt;


public final class CardsFragment extends HiltCardsFragment implements ViewLimitCardsCallback {
    /**
     * View lookups cached by id for the current view hierarchy; onDestroyView clears it so views
     * of a destroyed hierarchy are never handed back.
     */
    public Map<Integer, View> _$_findViewCache;
    public CardsBinding binding;
    public String customerId;
    /**
     * Resolved on first getValue(); all three providers read from requireActivity(), so the
     * HomeViewModel instance belongs to the hosting activity and is shared with other fragments
     * using the same store, and resolving before attach throws.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    public List<ViewLimitCardsResponse> cards = new ArrayList<>();
    public Handler handler;
    public String loginType;

    public CardsFragment() {
        super(R.layout.fragment_cards);
        this._$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * Static so outside handlers can pass the fragment in; it needs binding, so it only works
     * after onViewCreated, and a null message shows "Invalid Customer Id." instead.
     */
    public static final void showEmptyState(CardsFragment cardsFragment, String message) {
        cardsFragment.binding.headerView.emptyLayout.setVisibility(View.VISIBLE);
        cardsFragment.binding.headerView.emptyText.setText(cardsFragment.getString(R.string.no_card_available));
        cardsFragment.binding.cardsList.setVisibility(View.GONE);
        cardsFragment.binding.container.setVisibility(View.GONE);
        CommonUtilsKt.showInformationDialog(cardsFragment.requireActivity(), message == null ? "Invalid Customer Id." : message, new BackDialogAction(cardsFragment));
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(i);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(i);
        if (found == null) {
            return null;
        }
        cache.put(i, found);
        return found;
    }

    @Override
    public void onCardsResult(int position, ViewLimitCardsResponse viewLimitCardsResponse) {
        // Failures while building arguments or showing the sheet, such as requireActivity() after
        // detach, are logged through Timber instead of crashing.
        try {
            CardOptionsFragment cardOptionsFragment = new CardOptionsFragment();
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>("INTENT_DATA_3", viewLimitCardsResponse);
            pairs[1] = new Pair<>("LoginType", this.loginType);
            pairs[2] = new Pair<>("CustomerID", this.customerId);
            // The sheet gets the card plus the same LoginType and CustomerID keys that onCreate
            // reads here.
            cardOptionsFragment.setArguments(BundleKt.bundleOf(pairs));
            cardOptionsFragment.show(requireActivity().getSupportFragmentManager(), AccountAction.MONHTLY_PERIOD.getValue());
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A missing bundle or missing key both end as an empty string, so loginType is never null
        // after onCreate.
        String loginType = arguments != null ? arguments.getString("LoginType") : null;
        if (loginType == null) {
            loginType = "";
        }
        this.loginType = loginType;
        Bundle customerArguments = getArguments();
        String customerIdArgument = customerArguments != null ? customerArguments.getString("CustomerID") : null;
        if (customerIdArgument == null) {
            // With no CustomerID argument, the shared view model's customer number is used, which
            // forces the lazy view model to resolve during onCreate.
            customerIdArgument = ((HomeViewModel) this.viewModelLazy.getValue()).getCustomerNumber();
        }
        this.customerId = customerIdArgument;
    }

    @Override
    public void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message of this handler, so none
            // runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        int bindingId = CardsBinding.DEFAULT_FLAGS;
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds the view already inflated from the constructor's layout instead of inflating a new
        // one.
        CardsBinding bind = DataBindingUtil.bind(view, mapper);
        this.binding = bind;
        bind.setFragment(new ViewBindingCallback());
        showBaseLoader();
        HomeViewModel viewModel = (HomeViewModel) this.viewModelLazy.getValue();
        // The observation is tied to this fragment's lifecycle, and the result goes to
        // CardsResponseHandler.
        LiveDataObserver.observe(this, viewModel.doViewMireLixCall(this.customerId), new CardsResponseHandler(this));
    }

    public final class ViewBindingCallback {
        public ViewBindingCallback() {
        }
    }
}
