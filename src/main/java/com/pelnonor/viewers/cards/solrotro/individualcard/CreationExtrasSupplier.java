/*
 * When invoked, returns the hosting activity's default CreationExtras for a ViewModelLazy.
 * requireActivity throws if the fragment is not attached, so the call must come after attach.
 */
package com.pelnonor.viewers.cards.solrotro.individualcard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override  // no.Function0
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
