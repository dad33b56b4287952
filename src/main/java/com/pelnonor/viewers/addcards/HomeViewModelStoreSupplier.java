/*
 * Lambda that returns the host activity's ViewModelStore, so HomeViewModel is shared with every
 * fragment of that activity.
 */
package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public HomeViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
