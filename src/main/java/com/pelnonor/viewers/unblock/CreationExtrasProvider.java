package com.pelnonor.viewers.unblock;

import androidx.fragment.app.Fragment;

import no.a_2;

import oo.h_2;

/**
 * Returns the host activity's default creation extras; requireActivity throws if the fragment is
 * detached.
 */
public final class CreationExtrasProvider extends h_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public CreationExtrasProvider(a_2 function0, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
