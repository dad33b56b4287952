/*
 * A zero-argument supplier that gives ViewModelLazy the host activity's ViewModelStore, so the
 * view model is scoped to the activity; requireActivity throws if the fragment is detached.
 */
package com.pelnonor.viewers.paycode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
