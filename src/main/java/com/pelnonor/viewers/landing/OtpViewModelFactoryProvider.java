/*
 * Gives ViewModelLazy the host activity's default factory, used when the activity's store does not
 * yet hold HomeViewModel.
 */
package com.pelnonor.viewers.landing;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OtpViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public OtpViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity() throws IllegalStateException when the fragment is detached.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
