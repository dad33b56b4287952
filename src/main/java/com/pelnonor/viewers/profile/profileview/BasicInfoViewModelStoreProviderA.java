/*
 * Returns the activity's ViewModelStore, so the HomeViewModel resolved in
 * ProfileViewBasicInformationFragment is scoped to the activity rather than to the fragment.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BasicInfoViewModelStoreProviderA extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public BasicInfoViewModelStoreProviderA(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
