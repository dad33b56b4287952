package com.pelnonor.viewers.unblock;

import androidx.fragment.app.Fragment;

import no.a_2;

import oo.h_2;

/**
 * Returns the host activity's ViewModelStore; requireActivity throws if the fragment is detached.
 */
public final class ViewModelStoreProvider extends h_2 implements a_2 {
    public final Fragment fragment;


    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
