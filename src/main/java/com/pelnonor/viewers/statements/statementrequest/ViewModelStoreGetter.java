/*
 * Returns the host activity's view model store, so view models obtained through it are shared
 * across that activity's fragments; requireActivity throws when the fragment is unattached.
 */
package com.pelnonor.viewers.statements.statementrequest;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
