/*
 * Returns the host activity's ViewModelStore when invoked, which ties the fragment's view model to
 * the activity so it outlives the fragment's view; requireActivity throws if unattached.
 */
package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
