/*
 * Supplies the host activity's default ViewModelProvider factory to the view model lazy, looked up
 * on each invoke; requireActivity throws if the fragment is not attached.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MerchantDetailsFragment$FactoryProducer extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public MerchantDetailsFragment$FactoryProducer(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
