/*
 * Returns the host activity's default view model factory, so a lazily created view model comes
 * from the factory that the activity uses.
 */
package com.pelnonor.viewers.mo.pridatro.fuelredemptions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FuelViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FuelViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
