/*
 * Callback for a dialog with one argument. It tells the held customer-details fragment
 * onBackPressed(1), then dismisses the dialog it was given.
 */
package com.pelnonor.viewers.addcards;

import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CustomerDetailsBackDismissFourth extends Lambda implements Function1 {
    public final CustomerDetailsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // The order is back call first, dismiss second, so the fragment acts while the dialog is
        // still open.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public CustomerDetailsBackDismissFourth(CustomerDetailsFragment customerDetailsFragment) {
        super(1);
        this.fragment = customerDetailsFragment;
    }
}
