/*
 * Lambda that returns the host activity's default view model factory, so AddCardViewModel is built
 * with the activity's factory.
 */
package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public CardViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
