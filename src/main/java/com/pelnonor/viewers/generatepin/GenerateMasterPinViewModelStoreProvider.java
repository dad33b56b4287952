/*
 * Points ViewModelLazy at the host activity's ViewModelStore. This makes the view model shared
 * with the activity and its sibling fragments instead of owned by the fragment.
 */
package com.pelnonor.viewers.generatepin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GenerateMasterPinViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public GenerateMasterPinViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
