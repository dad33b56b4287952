/*
 * Supplier that, each time it is invoked, returns the host activity's default view model factory;
 * invoking it before the fragment has an activity throws IllegalStateException via
 * requireActivity.
 */
package com.pelnonor.viewers.mo.dordalin.search.merchant;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
