/*
 * Returns the hosting activity's default view model factory, so the CardBalanceViewModel built
 * through it comes from the activity's factory rather than the fragment's.
 */
package com.pelnonor.viewers.cardbalance;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Resolved only when invoked, so the fragment must be attached by then.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
