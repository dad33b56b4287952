/*
 * Supplies the hosting activity's default view-model creation extras each time it is invoked.
 * requireActivity throws IllegalStateException if the fragment is not attached at that moment.
 */
package com.pelnonor.viewers.unblock;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public CreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
