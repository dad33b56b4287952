/*
 * Zero-argument supplier that returns the host activity's default view model creation extras;
 * requireActivity makes it throw IllegalStateException if invoked while the fragment is detached.
 */
package com.pelnonor.viewers.mo.dordalin.search.merchant;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
