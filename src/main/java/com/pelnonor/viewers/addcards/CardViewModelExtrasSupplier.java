/*
 * Lambda that supplies the host activity's default creation extras for the AddCardViewModel lazy;
 * the Function0 argument is ignored.
 */
package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardViewModelExtrasSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public CardViewModelExtrasSupplier(Function0 function0, Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws when the fragment is not attached at the moment the view model is
        // resolved.
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
