/*
 * Fragment that loads a customer's card details for merchant mapping and records which cards are
 * ticked. Its CardBalanceViewModel comes from a lazy delegate whose store, factory and extras all
 * belong to the host activity, so the instance is shared with the activity. onCreate fixes
 * customerId from the arguments or the view model. onViewCreated then binds the layout, shows the
 * loader and observes both the details request and the recharge event. Tick changes arrive through
 * onCardSelected and update selectedCards.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.elleno.ElleNoAdapter;
import app.elleno.CardSelectionListener;
import app.elleno.HiltMappingFragmentBase;
import app.elleno.LoadMappingsAction;
import app.elleno.MappingStateHandler;

import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.GetCustomerCardDetailResponse;

import app.databinding.AddMappingBinding;

import observers.LiveDataObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class AddMappingFragment extends HiltMappingFragmentBase implements CardSelectionListener {
    public ElleNoAdapter elleNoAdapter;

    public AddMappingBinding binding;

    /**
     * View cache for _$_findCachedViewById, keyed by resource ID; it is emptied when the view is
     * destroyed so views from an old layout are not handed back.
     */
    public Map<Integer, View> findViewCache;
    
    /**
     * Created on the first getViewModel call, which must come after the fragment is attached
     * because every producer calls requireActivity.
     */
    public final kotlin.Lazy viewModelDelegate$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CardBalanceViewModel.class), new AddMappingFragment$StoreProducer(this), new AddMappingFragment$FactoryProducer(this), new AddMappingFragment$ExtrasProducer(null, this));
    
    /**
     * Ticked cards in the order ticked; a card selected twice without a deselect appears twice.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.GetCustomerCardDetailResponse> selectedCards = new ArrayList<>();
    
    @org.jetbrains.annotations.NotNull()
    public java.lang.String customerId = "";
    
    public AddMappingFragment() {
        super(com.pelnonor.R.layout.fragment_add_card_mapping);
        findViewCache = new LinkedHashMap<>();
    }
    
    public final com.pelnonor.viewers.cardbalance.CardBalanceViewModel getViewModel() {
        return (CardBalanceViewModel) viewModelDelegate$delegate.getValue();
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing Bundle or a missing "CustomerID" key falls back to the view model's customer
        // ID; only null triggers this, so an empty string argument is kept.
        Bundle arguments = getArguments();
        String customerIdArgument = arguments != null ? arguments.getString("CustomerID") : null;
        customerId = customerIdArgument == null ? getViewModel().getCustomerId() : customerIdArgument;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        findViewCache.clear();
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        (binding = AddMappingBinding.bind(view)).setHandler(new BindingCallback());
        // Nothing in this method hides the loader again.
        showBaseLoader();
        // Uses the customerId settled in onCreate; results go to MappingStateHandler bound to this
        // fragment.
        LiveDataObserver.observe(this, getViewModel().doCustomerGetCustomerDetailsForMappingCardStatement(customerId), new MappingStateHandler(this));
        LiveDataObserver.observe(this, getViewModel().rechargeEvent, new LoadMappingsAction(this));
    }
    
    @java.lang.Override()
    public void onCardSelected(int position, @org.jetbrains.annotations.NotNull()
    com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.GetCustomerCardDetailResponse card, boolean isSelected) {
        // Deselecting removes only the first equal card and does nothing if the card is not in the
        // list.
        if (isSelected) {
            selectedCards.add(card);
        } else {
            selectedCards.remove(card);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        findViewCache.clear();
    }

    // Looks the view up once and keeps it in the cache afterwards.
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = findViewCache;
        View view = map.get(id);
        // A miss with no root view or no matching ID returns null and caches nothing, so the next
        // call searches again.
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

    public final class BindingCallback {
        public final AddMappingFragment fragment = AddMappingFragment.this;
    }
}
