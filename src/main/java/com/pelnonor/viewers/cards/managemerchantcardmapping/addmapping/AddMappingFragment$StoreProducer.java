/*
 * Hands the view model lazy the host activity's ViewModelStore, which makes the resulting view
 * model belong to the activity instead of to this fragment.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddMappingFragment$StoreProducer extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public AddMappingFragment$StoreProducer(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
