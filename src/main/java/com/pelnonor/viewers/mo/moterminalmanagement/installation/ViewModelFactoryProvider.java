/*
 * A no-argument function that returns the host activity's default view-model factory. It is the
 * factory source for the fragment's activity-scoped HomeViewModel.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.installation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }


    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }
}
