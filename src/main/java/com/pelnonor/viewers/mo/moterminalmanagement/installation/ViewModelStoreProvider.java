/*
 * A no-argument function that returns the host activity's ViewModelStore, so a view model obtained
 * through it lives with the activity and is shared with the activity's fragments.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.installation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        // Runs only when the lazy is first read, and requires the fragment to be attached at that
        // moment.
        return this.fragment.requireActivity().getViewModelStore();
    }


    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }
}
