/*
 * A no-argument function that returns the host activity's default view-model creation extras, so a
 * view model created through it gets activity-level extras.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.installation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }


    public CreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }
}
