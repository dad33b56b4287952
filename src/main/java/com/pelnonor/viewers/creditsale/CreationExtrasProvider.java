/*
 * Returns the hosting activity's default CreationExtras for a ViewModelLazy. requireActivity
 * throws if the fragment is detached, so invoke only works once it is attached.
 */
package com.pelnonor.viewers.creditsale;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public CreationExtrasProvider( Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
