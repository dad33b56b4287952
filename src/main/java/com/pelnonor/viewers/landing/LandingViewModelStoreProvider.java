/*
 * Gives ViewModelLazy this activity's ViewModelStore, so HomeViewModel is kept there and shared
 * with fragments that read the same store.
 */
package com.pelnonor.viewers.landing;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LandingViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentActivity $this_viewModels;

    public LandingViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
