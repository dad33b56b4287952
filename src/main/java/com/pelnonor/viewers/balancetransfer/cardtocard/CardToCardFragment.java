/*
 * Shows the card-to-card balance transfer screen: it resolves a customer id, shares the activity's
 * HomeViewModel and fills a card list through CardToCardAdapter. On view creation it launches a
 * coroutine in the ViewModel's scope that posts into a fresh LiveData observed by
 * CardToCardStateHandler, and separately observes doViewMireLixCall's result with
 * CardsLoadedHandler. Android runs onCreate, then onViewCreated, then onStart, so customerId is
 * set before both requests, and the adapter callbacks are assigned after the adapter is attached.
 * ConfirmTransferAction later reads binding and customerId from this fragment.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.cardtocard.CardToCardStateHandler;
import app.cardtocard.CardsLoadedHandler;
import app.cardtocard.HiltBaseFragment;

import com.pelnonor.viewers.balancetransfer.cardtocard.model.GetCardToCardBalanceTransferData;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import app.databinding.CardToCardBinding;

import app.dialogs.CommonUtilsKt;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import extensions.LifecycleExtensionsKt;

import app.home.requests.CardToCardBalanceTransferCoroutineKt;



public final class CardToCardFragment extends HiltBaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Taken from the CustomerID argument or, without one, from the ViewModel; it is null until
     * onCreate runs and is used by both requests in onViewCreated and by the transfer request.
     */
    public java.lang.String customerId;
    public CardToCardBinding binding;
    /**
     * Cache for _$_findCachedViewById, keyed by view id, cleared together with the view.
     */
    public Map<Integer, View> viewCache;
    public ArrayList<GetCardToCardBalanceTransferData> transferDataList = new ArrayList<>();
    public final CardToCardAdapter cardAdapter = new CardToCardAdapter();
    /**
     * Resolved on the first getValue: the three suppliers give the activity's store, factory and
     * extras, so this fragment shares one HomeViewModel with the activity and its other
     * activity-scoped fragments.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelStoreSupplier(this), new ActivityViewModelFactorySupplier(this), new ActivityCreationExtrasSupplier(null, this));
    public List<ViewLimitCardsResponse> allCards = new ArrayList<>();

    static {
        DEFAULT_VALUE = 0;
    }
    
    public CardToCardFragment() {
        super(com.pelnonor.R.layout.fragment_card_to_card);
        viewCache = new LinkedHashMap<>();
    }

    /**
     * The first call must happen while the fragment is attached, because the suppliers call
     * requireActivity.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModelDelegate.getValue();
    }

    @java.lang.Override()
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("LoginType");
        }
        Bundle args = getArguments();
        java.lang.String id;
        if (args != null) {
            id = args.getString("CustomerID");
        } else {
            id = null;
        }
        // An explicit argument wins; a missing bundle and a missing key both fall back to the
        // ViewModel's customer number.
        customerId = id == null ? getViewModel().getCustomerNumber() : id;
    }

    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops the cached views of the destroyed layout, so a recreated view gets
        // fresh lookups.
        viewCache.clear();
    }

    @java.lang.Override()
    public void onStart() {
        super.onStart();
        final class CardNumberChangedCallback extends Lambda<Unit> implements Function2<Integer, java.lang.String, Unit> {
            @java.lang.Override()
            public Unit invoke(Integer position, java.lang.String cardNumber) {
                GetCardToCardBalanceTransferData data = CardToCardFragment.this.cardAdapter.differ.getCurrentList().get(position);
                data.getVehicleNo();
                data.getCardNumber();
                return Unit.INSTANCE;
            }

            public CardNumberChangedCallback() {
                super(2);
            }
        }
        // Assigned on every onStart, replacing the earlier callbacks; the adapter reads them when
        // events fire, so rows bound earlier use the new ones.
        cardAdapter.onCardNumberChanged = new CardNumberChangedCallback();
        final class BalanceChangedCallback extends Lambda<Unit> implements Function2<Integer, java.lang.String, Unit> {
            @java.lang.Override()
            public Unit invoke(Integer position, java.lang.String balance) {
                int defaultValue = CardToCardFragment.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }

            public BalanceChangedCallback() {
                super(2);
            }
        }
        cardAdapter.onBalanceChanged = new BalanceChangedCallback();
        final class ItemCheckedCallback extends Lambda<Unit> implements Function3<Integer, java.lang.String, java.lang.String, Unit> {
            @java.lang.Override()
            public Unit invoke(Integer position, java.lang.String cardNumber, java.lang.String balance) {
                GetCardToCardBalanceTransferData data = CardToCardFragment.this.cardAdapter.differ.getCurrentList().get(position);
                data.getCardNumber();
                data.getMobileNo();
                data.getMobileNo();
                return Unit.INSTANCE;
            }

            public ItemCheckedCallback() {
                super(3);
            }
        }
        cardAdapter.onItemChecked = new ItemCheckedCallback();
    }

    @java.lang.Override()
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        (binding = androidx.databinding.DataBindingUtil.bind(view)).setListener(new ViewBindingListener());
        binding.recyclerView.setAdapter(cardAdapter);
        showBaseLoader();
        HomeViewModel viewModel = getViewModel();
        MutableLiveData data = new MutableLiveData();
        // The coroutine runs in the ViewModel's scope, not the view's, and delivers its results
        // only into this local LiveData, which only the observer below sees.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CardToCardBalanceTransferCoroutineKt.cardToCardBalanceTransferCoroutine(viewModel, data, viewModel, customerId, continuation));
        // A value posted before observation starts is still delivered, because LiveData keeps its
        // latest value for new active observers.
        LifecycleExtensionsKt.observe(this, data, new CardToCardStateHandler(this));
        CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
        showBaseLoader();
        HomeViewModel homeViewModel = getViewModel();
        // A second request, independent of the first, for the customer's cards; its handler
        // receives this fragment.
        LifecycleExtensionsKt.observe(this, homeViewModel.doViewMireLixCall(customerId), new CardsLoadedHandler(this));
    }

    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Returns a cached view, else looks the id up in the current root and caches a hit; returns
     * null when there is no root yet or the id is absent, and misses are not cached, so later
     * calls try again.
     */
    @java.lang.Override()
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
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
            view = null;
        }
        return view;
    }
    
    /**
     * Given to the layout's listener variable; it only exposes this fragment to the binding.
     */
    public final class ViewBindingListener {
        public final CardToCardFragment fragment = CardToCardFragment.this;
    }
}
