/*
 * Supplies the hosting activity's ViewModelStore when invoked, so a ViewModelLazy built with it
 * shares view models with that activity. requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
package com.pelnonor.viewers.creditsale;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
