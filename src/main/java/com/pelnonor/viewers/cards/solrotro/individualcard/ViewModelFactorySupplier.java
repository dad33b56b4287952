/*
 * When invoked, returns the hosting activity's default ViewModelProvider factory, so the lazily
 * created view model is built the way the activity builds its own. Throws if the fragment is
 * detached.
 */
package com.pelnonor.viewers.cards.solrotro.individualcard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override  // no.Function0
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
