package com.pelnonor.viewers.paycode;

import androidx.fragment.app.Fragment;

import no.a_2;

import oo.h_2;

/**
 * Supplies the activity's default creation extras. The provider passed in is ignored.
 */
public final class CreationExtrasSupplier extends h_2 implements a_2 {
    public final Fragment fragment;

    public CreationExtrasSupplier(a_2 extrasProvider, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Throws if the fragment is not attached at the time of the call.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
