/*
 * Returns the hosting activity's ViewModelStore when invoked, so a fragment's ViewModelLazy keeps
 * its ViewModel at activity scope; calling it before attach throws from requireActivity().
 */
package com.pelnonor.viewers.cards.landadex.addcardless;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
