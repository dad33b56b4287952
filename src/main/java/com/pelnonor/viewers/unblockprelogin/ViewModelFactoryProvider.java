/*
 * A zero-argument supplier that returns the wrapped activity's default view-model provider factory
 * each time it is invoked, for building the lazily created view model.
 */
package com.pelnonor.viewers.unblockprelogin;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * This activity is queried on every invoke.
     */
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
