/*
 * Returns the host activity's ViewModelStore, so MerchantDetailsFragment's view model lives in the
 * activity's store and is shared with other users of that store.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MerchantDetailsFragment$StoreProducer extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public MerchantDetailsFragment$StoreProducer(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
