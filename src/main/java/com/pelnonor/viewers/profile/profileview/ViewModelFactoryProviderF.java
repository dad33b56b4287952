/*
 * Hands the activity's default ViewModel factory to the ProfileViewModel lazy in
 * ProfileViewAddressFragment; requireActivity throws when no activity is attached.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProviderF extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProviderF(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
