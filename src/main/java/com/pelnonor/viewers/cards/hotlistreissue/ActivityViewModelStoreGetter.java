/*
 * Returns the host activity's ViewModelStore when invoked, so the HomeViewModel built by the
 * fragment's ViewModelLazy is scoped to, and shared with, the activity rather than the fragment.
 */
package com.pelnonor.viewers.cards.hotlistreissue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
