/*
 * Supplies the ViewModelStore for the fragment's HomeViewModel. It uses the host activity's store,
 * so the view model is shared at activity scope.
 */
package com.pelnonor.viewers.balancetransfer.cardsccms;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CardToCCMSFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public CardToCCMSFragment$ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        // This throws when the fragment is detached, because requireActivity has no activity to
        // return.
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
