/*
 * Points ViewModelLazy at the host activity's ViewModelStore, so this fragment gets the activity's
 * shared HomeViewModel.
 */
package com.pelnonor.viewers.landing;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OtpViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public OtpViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        // Needs an attached fragment, or requireActivity() throws.
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
