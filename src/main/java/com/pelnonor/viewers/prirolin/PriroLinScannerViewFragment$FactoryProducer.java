/*
 * Zero-argument supplier that returns the host activity's default ViewModelProvider factory, which
 * ViewModelLazy uses to build HomeViewModel.
 */
package com.pelnonor.viewers.prirolin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriroLinScannerViewFragment$FactoryProducer extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public PriroLinScannerViewFragment$FactoryProducer(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so the lazy
        // must first be read after attachment.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
