/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so activity-scoped view models
 * are built as the activity would build them; invoke requires an attached fragment.
 */
package com.pelnonor.viewers.creditsale;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
