/*
 * Lambda that returns the host activity's ViewModelStore, which scopes AddCardViewModel to the
 * activity and lets its state outlive the fragment.
 */
package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public CardViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
