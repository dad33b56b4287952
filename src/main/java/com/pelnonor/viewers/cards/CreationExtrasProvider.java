package com.pelnonor.viewers.cards;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Extras come from the same activity whose store is used, so creation matches an activity-scoped
 * view model; requireActivity throws when detached.
 */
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
