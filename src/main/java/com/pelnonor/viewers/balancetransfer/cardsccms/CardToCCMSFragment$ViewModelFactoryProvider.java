/*
 * Supplies the view-model factory for the fragment's HomeViewModel. It takes the factory from the
 * host activity, which keeps creation consistent with the activity-level store.
 */
package com.pelnonor.viewers.balancetransfer.cardsccms;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CardToCCMSFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public CardToCCMSFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is not attached, so this provider must only run
        // while the fragment is attached.
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
