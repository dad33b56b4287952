/*
 * Zero-argument supplier that returns the host activity's default CreationExtras, which
 * UpdateProfileFragment's ViewModelLazy uses when it creates HomeViewModel.
 */
package com.pelnonor.viewers.profile.updateprofile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateProfileFragment$ExtrasProducer extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public UpdateProfileFragment$ExtrasProducer(Function0 function0, Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only run after attachment.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
