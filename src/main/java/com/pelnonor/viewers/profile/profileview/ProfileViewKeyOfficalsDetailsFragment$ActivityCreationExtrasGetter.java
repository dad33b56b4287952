/*
 * Lazily supplies the host activity's default ViewModel creation extras, used when the
 * official-details fragment first resolves its HomeViewModel.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileViewKeyOfficalsDetailsFragment$ActivityCreationExtrasGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProfileViewKeyOfficalsDetailsFragment$ActivityCreationExtrasGetter(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
