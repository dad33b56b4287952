/*
 * Returns the host activity's default view model creation extras for the summary fragment's view
 * model; the fragment must be attached when this is invoked, or requireActivity throws.
 */
package com.pelnonor.viewers.transactions.transactionsummary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SummaryCreationExtrasGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public SummaryCreationExtrasGetter(Function0 producer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
