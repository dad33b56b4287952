/*
 * Supplies the activity's own default view-model factory to ViewModelLazy, which uses it when
 * HomeViewModel is not yet in the store.
 */
package com.pelnonor.viewers.landing;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LandingViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentActivity $this_viewModels;

    public LandingViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
