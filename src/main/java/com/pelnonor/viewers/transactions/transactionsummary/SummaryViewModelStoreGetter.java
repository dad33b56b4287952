/*
 * Returns the host activity's view model store for the summary fragment, so its HomeViewModel is
 * shared with other fragments of that activity; this needs an attached fragment.
 */
package com.pelnonor.viewers.transactions.transactionsummary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Store getter
public final class SummaryViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public SummaryViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
