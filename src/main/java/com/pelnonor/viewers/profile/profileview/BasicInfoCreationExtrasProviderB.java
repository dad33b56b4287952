/*
 * Returns the hosting activity's default ViewModel creation extras for the HomeViewModel lazy in
 * ProfileViewBasicInformationFragment; requireActivity throws IllegalStateException if invoked
 * before the fragment is attached.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BasicInfoCreationExtrasProviderB extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public BasicInfoCreationExtrasProviderB(Function0 function0, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
