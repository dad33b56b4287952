/*
 * Gives the HomeViewModel lazy in ProfileViewBasicInformationFragment the activity's default
 * ViewModel factory; it works only while the fragment is attached, since requireActivity throws
 * otherwise.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BasicInfoViewModelFactoryProviderC extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public BasicInfoViewModelFactoryProviderC(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
