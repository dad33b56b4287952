/*
 * Returns the default view model creation extras of the activity that hosts the fragment, for the
 * activity-scoped ViewModelLazy built in CardBalanceFragment.
 */
package com.pelnonor.viewers.cardbalance;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        // Throws IllegalStateException when the fragment is not attached to an activity at the
        // time of the call.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
