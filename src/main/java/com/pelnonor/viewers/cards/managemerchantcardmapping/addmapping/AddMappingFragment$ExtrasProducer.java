/*
 * Supplies creation extras for a view model scoped to the host activity; each invoke asks the
 * fragment's activity, so requireActivity throws if the fragment is not attached.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddMappingFragment$ExtrasProducer extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public AddMappingFragment$ExtrasProducer(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
