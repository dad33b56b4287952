/*
 * Returns the activity's ViewModelStore, so the HomeViewModel resolved in
 * ProfileViewAddressFragment is scoped to the activity.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProviderA extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProviderA(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
