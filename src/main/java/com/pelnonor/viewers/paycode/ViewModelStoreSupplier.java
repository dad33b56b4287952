package com.pelnonor.viewers.paycode;

import androidx.fragment.app.Fragment;

import no.a_2;

import oo.h_2;

/**
 * Returns the activity's store, so the view model outlives this fragment.
 */
public final class ViewModelStoreSupplier extends h_2 implements a_2 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Throws if the fragment is not attached at the time of the call.
        return fragment.requireActivity().getViewModelStore();
    }
}
