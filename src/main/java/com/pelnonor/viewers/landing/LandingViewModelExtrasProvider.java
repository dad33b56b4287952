package com.pelnonor.viewers.landing;

import androidx.activity.ComponentActivity;

import oo.h_2;

/**
 * Supplies this activity's default creation extras, matching its own store and factory.
 */
public final class LandingViewModelExtrasProvider extends h_2 implements no.a_2 {
    public final ComponentActivity $this_viewModels;

    public LandingViewModelExtrasProvider(no.a_2 extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
