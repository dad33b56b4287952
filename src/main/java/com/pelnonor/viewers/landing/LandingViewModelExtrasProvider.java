/*
 * Hands ViewModelLazy the activity's own default creation extras when HomeViewModel is first
 * built. No fragment is involved, so there is no attach check.
 */
package com.pelnonor.viewers.landing;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LandingViewModelExtrasProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentActivity $this_viewModels;

    public LandingViewModelExtrasProvider(Function0<Object> extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public Object invoke() {
        // Available from construction, so reading the view model early does not throw here.
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
