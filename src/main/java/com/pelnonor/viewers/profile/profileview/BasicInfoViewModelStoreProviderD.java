/*
 * Returns the activity's ViewModelStore for the ProfileViewModel lazy in
 * ProfileViewBasicInformationFragment, so both profile fragments get the same activity-scoped
 * instance.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BasicInfoViewModelStoreProviderD extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public BasicInfoViewModelStoreProviderD(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
