package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import no.a_2;

import oo.h_2;

public final class CreationExtrasProvider extends h_2 implements a_2 {
    public final Fragment $this_activityViewModels;

    @Override
    public Object invoke() {
        // Throws if the fragment is not attached; extras come from the same activity that owns the
        // store.
        FragmentActivity requireActivity = this.$this_activityViewModels.requireActivity();
        return requireActivity.getDefaultViewModelCreationExtras();
    }

    // The extras producer is ignored; the activity's default creation extras are always used.
    public CreationExtrasProvider(a_2 extrasProducer, Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
