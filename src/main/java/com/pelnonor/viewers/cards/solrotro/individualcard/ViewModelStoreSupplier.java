/*
 * When invoked, returns the hosting activity's ViewModelStore. A view model fetched through it is
 * kept by the activity, not the fragment. Throws if the fragment is detached.
 */
package com.pelnonor.viewers.cards.solrotro.individualcard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override  // no.Function0
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
