package com.pelnonor.viewers.cards.landadex.addcardless;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    // The producer argument is not used; extras always come from the hosting activity.
    public CreationExtrasProvider(Function0 producer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override 
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
