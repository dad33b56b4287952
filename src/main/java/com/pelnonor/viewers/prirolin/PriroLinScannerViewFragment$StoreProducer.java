/*
 * Zero-argument supplier that returns the host activity's ViewModelStore, so the HomeViewModel is
 * stored with the activity rather than the fragment.
 */
package com.pelnonor.viewers.prirolin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriroLinScannerViewFragment$StoreProducer extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public PriroLinScannerViewFragment$StoreProducer(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Because the store is the activity's, the view model outlives this fragment's own
        // lifecycle.
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
