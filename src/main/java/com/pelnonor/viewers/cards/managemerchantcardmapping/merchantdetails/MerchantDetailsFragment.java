/*
 * Shows six text values passed as fragment arguments and keeps a customer ID for other code,
 * backed by a CardBalanceViewModel whose store, factory and extras come from the host activity.
 * onCreate copies INTENT_DATA_1 to INTENT_DATA_6 into intentData1 to intentData6 and resolves
 * customerId. onViewCreated binds the layout, installs a ClickHandler and writes the six values
 * into textData1 to textData6, so it depends on onCreate having run. DeleteMappingAction reads
 * intentData1 and customerId straight from these public fields.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;

import app.databinding.BaseMerchantDetailsBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import merchantdetails.injection.MerchantDetailsHiltBase;

public final class MerchantDetailsFragment extends MerchantDetailsHiltBase {
    /**
     * Null before onCreate and a non-null string after it; intentData2 to intentData6 follow the
     * same rule.
     */
    public java.lang.String intentData1;
    public java.lang.String intentData2;
    public java.lang.String intentData3;
    public java.lang.String intentData4;
    public java.lang.String intentData5;
    public java.lang.String intentData6;
    /**
     * Argument value or, when absent, the view model's customer ID; DeleteMappingAction uses it
     * for the mapping request.
     */
    public java.lang.String customerId;
    public BaseMerchantDetailsBinding binding;

    /**
     * Per-ID view cache for _$_findCachedViewById, cleared with the view so a recreated layout is
     * searched afresh.
     */
    public Map<Integer, View> findViewCache;
    
    /**
     * Built lazily on the first getViewModel call; every producer calls requireActivity, so this
     * needs an attached fragment.
     */
    public final kotlin.Lazy viewModelDelegate$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CardBalanceViewModel.class), new MerchantDetailsFragment$StoreProducer(this), new MerchantDetailsFragment$FactoryProducer(this), new MerchantDetailsFragment$ExtrasProducer(null, this));
    
    public MerchantDetailsFragment() {
        super(com.pelnonor.R.layout.fragment_merchant_details);
        findViewCache = new LinkedHashMap<>();
    }
    
    public final com.pelnonor.viewers.cardbalance.CardBalanceViewModel getViewModel() {
        return (CardBalanceViewModel) viewModelDelegate$delegate.getValue();
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Each of the six reads works the same way: no Bundle or no key gives "", and a present
        // value is kept. With only INTENT_DATA_2 = "abc" supplied, intentData1 becomes "" and
        // intentData2 becomes "abc".
        String string = arguments != null ? arguments.getString("INTENT_DATA_1") : null;
        intentData1 = string == null ? "" : string;
        Bundle arguments1 = getArguments();
        String string1 = arguments1 != null ? arguments1.getString("INTENT_DATA_2") : null;
        intentData2 = string1 == null ? "" : string1;
        Bundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("INTENT_DATA_3") : null;
        intentData3 = string2 == null ? "" : string2;
        Bundle arguments3 = getArguments();
        String string3 = arguments3 != null ? arguments3.getString("INTENT_DATA_4") : null;
        intentData4 = string3 == null ? "" : string3;
        Bundle arguments4 = getArguments();
        String string4 = arguments4 != null ? arguments4.getString("INTENT_DATA_5") : null;
        intentData5 = string4 == null ? "" : string4;
        Bundle arguments5 = getArguments();
        String string5 = arguments5 != null ? arguments5.getString("INTENT_DATA_6") : null;
        intentData6 = string5 == null ? "" : string5;
        Bundle arguments6 = getArguments();
        String string6 = arguments6 != null ? arguments6.getString("CustomerID") : null;
        // Unlike the six text values, a missing CustomerID falls back to the view model's customer
        // ID instead of an empty string.
        customerId = string6 == null ? getViewModel().getCustomerId() : string6;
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
        (binding = BaseMerchantDetailsBinding.bind(view)).setHandler(new ClickHandler());
        // onCreate runs before onViewCreated, so these fields are non-null strings here and absent
        // arguments show as empty text.
        binding.textData1.setText(intentData1);
        binding.textData2.setText(intentData2);
        binding.textData3.setText(intentData3);
        binding.textData4.setText(intentData4);
        binding.textData5.setText(intentData5);
        binding.textData6.setText(intentData6);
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
        // On a miss the current root view is searched; a hit is cached, while no root or no match
        // returns null without caching, so later calls search again.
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
     * Handler set on the binding whose only member returns the outer fragment.
     */
    public final class ClickHandler {
        public final MerchantDetailsFragment getFragment() {
            return MerchantDetailsFragment.this;
        }
    }
}
