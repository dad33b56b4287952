/*
 * Supplies the host activity's default view model creation extras, so a view model created with it
 * is activity-scoped; requireActivity throws if the fragment is unattached when this is invoked.
 */
package com.pelnonor.viewers.statements.statementrequest;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasGetter(Function0 producer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
