/*
 * A zero-argument supplier that returns the wrapped activity's view-model store on each invoke, so
 * the lazy lookup keeps its view model in that activity's store.
 */
package com.pelnonor.viewers.unblockprelogin;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * This activity's store is returned on every call.
     */
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
