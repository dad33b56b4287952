/*
 * Returns the hosting activity's default ViewModelProvider.Factory when invoked, so a
 * ViewModelLazy builds its ViewModel with the activity's factory; invoking it before attach throws
 * from requireActivity().
 */
package com.pelnonor.viewers.cards;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
