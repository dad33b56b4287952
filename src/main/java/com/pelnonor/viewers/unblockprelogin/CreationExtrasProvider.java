/*
 * A zero-argument supplier that, on each call, returns the wrapped activity's default view-model
 * creation extras, for the lazy view-model lookup in the unblock screen.
 */
package com.pelnonor.viewers.unblockprelogin;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * This activity is read on every invoke.
     */
    public final ComponentActivity activity;

    public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
