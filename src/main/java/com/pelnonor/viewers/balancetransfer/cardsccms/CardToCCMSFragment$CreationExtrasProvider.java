package com.pelnonor.viewers.balancetransfer.cardsccms;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default creation extras for the shared view model.
 */
public final class CardToCCMSFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    // The producer argument is not used; the extras always come from the activity.
    public CardToCCMSFragment$CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is not attached when this runs.
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
