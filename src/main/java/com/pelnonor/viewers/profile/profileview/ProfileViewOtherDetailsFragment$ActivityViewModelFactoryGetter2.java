/*
 * Lazily supplies the host activity's default ViewModel factory, which the other-details fragment
 * uses to build its ProfileViewModel.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileViewOtherDetailsFragment$ActivityViewModelFactoryGetter2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProfileViewOtherDetailsFragment$ActivityViewModelFactoryGetter2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Read on each call rather than captured at construction, and it throws if the fragment is
        // detached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
