/*
 * Supplies the host activity's default ViewModel creation extras when invoked, and serves as the
 * extras source for the lazy view model in AddCardsFragment.
 */
package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is not attached, so invoke works only after
        // attachment.
        FragmentActivity requireActivity = this.$this_activityViewModels.requireActivity();
        return requireActivity.getDefaultViewModelCreationExtras();
    }

    // The extras producer is ignored; the activity's default creation extras are always used.
    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
