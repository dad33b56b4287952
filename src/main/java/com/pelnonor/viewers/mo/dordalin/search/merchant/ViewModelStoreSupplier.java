/*
 * Supplier returning the host activity's ViewModelStore, so view models created through it outlive
 * this fragment; it throws IllegalStateException when there is no activity.
 */
package com.pelnonor.viewers.mo.dordalin.search.merchant;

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
        return this.fragment.requireActivity().getViewModelStore();
    }
}
