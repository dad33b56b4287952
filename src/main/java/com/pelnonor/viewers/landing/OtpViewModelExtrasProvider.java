/*
 * Supplies the host activity's default creation extras to ViewModelLazy, so the OTP screen's
 * HomeViewModel is built like the activity's.
 */
package com.pelnonor.viewers.landing;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OtpViewModelExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public OtpViewModelExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        // Throws IllegalStateException through requireActivity() if the fragment is detached.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
