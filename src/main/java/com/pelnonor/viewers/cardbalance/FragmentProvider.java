/*
 * Function0 that always returns the fragment given at construction; CardBalanceFragment wraps it
 * in OwnerProvider, so the HomeViewModel's store owner is the fragment itself.
 */
package com.pelnonor.viewers.cardbalance;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
