/*
 * Supplies CreationExtras to the HomeViewModel lazy in HotlistReissueFragment by reading the host
 * activity's defaults. requireActivity makes invoke throw IllegalStateException if it runs while
 * the fragment is detached.
 */
package com.pelnonor.viewers.cards.hotlistreissue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment fragment;

    public ActivityCreationExtrasGetter(Function0 function0, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
