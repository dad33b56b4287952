package com.pelnonor.viewers.landing;

import androidx.activity.ComponentActivity;

import oo.h_2;

/**
 * Returns this activity's own store; fragments using requireActivity()'s store reach the same one.
 */
public final class LandingViewModelStoreProvider extends h_2 implements no.a_2 {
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
