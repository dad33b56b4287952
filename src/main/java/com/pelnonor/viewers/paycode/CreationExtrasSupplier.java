/*
 * A zero-argument supplier for ViewModelLazy that returns the host activity's default view-model
 * creation extras; requireActivity throws if the fragment is not attached when it runs.
 */
package com.pelnonor.viewers.paycode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasSupplier(Function0 extrasProvider, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
