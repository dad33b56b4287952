/*
 * Returns the host activity's default view model creation extras, for use when a lazily created
 * view model is first built.
 */
package com.pelnonor.viewers.mo.pridatro.fuelredemptions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FuelCreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FuelCreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is not yet attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
