/*
 * Returns the host activity's default view model factory for the summary fragment, so creation
 * happens in the activity scope; this needs an attached fragment when invoked.
 */
package com.pelnonor.viewers.transactions.transactionsummary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Factory getter
public final class SummaryViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public SummaryViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
