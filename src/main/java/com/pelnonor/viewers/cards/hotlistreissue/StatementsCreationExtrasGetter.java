/*
 * Supplies the host activity's default CreationExtras to the StatementsViewModel ViewModelLazy in
 * HotlistReissueFragment. invoke calls requireActivity, so it throws IllegalStateException if the
 * delegate is first read while the fragment is detached.
 */
package com.pelnonor.viewers.cards.hotlistreissue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatementsCreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment fragment;

    public StatementsCreationExtrasGetter(Function0 function0, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
