package com.pelnonor.viewers.landing;

import androidx.activity.ComponentActivity;

import oo.h_2;

/**
 * Uses this activity's own default factory, so the view model is created and scoped here.
 */
public final class LandingViewModelFactoryProvider extends h_2 implements no.a_2 {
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
