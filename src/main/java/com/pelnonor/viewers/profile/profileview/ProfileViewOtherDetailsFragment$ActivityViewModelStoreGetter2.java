/*
 * Supplies the host activity's ViewModelStore, so the fragment's ProfileViewModel is kept in the
 * activity rather than in the fragment.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileViewOtherDetailsFragment$ActivityViewModelStoreGetter2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProfileViewOtherDetailsFragment$ActivityViewModelStoreGetter2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The fragment must be attached when this is invoked.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
