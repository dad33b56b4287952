/*
 * Returns the host activity's ViewModelStore, which scopes a lazily created view model to the
 * activity rather than to the fragment.
 */
package com.pelnonor.viewers.mo.pridatro.fuelredemptions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FuelViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FuelViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
