/*
 * Gives the StatementsViewModel lazy the host activity's default ViewModelProvider.Factory. Paired
 * with the activity ViewModelStore, the model is created by and shared with the activity; invoke
 * needs an attached fragment.
 */
package com.pelnonor.viewers.cards.hotlistreissue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatementsViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public StatementsViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
