/*
 * Callback for a dialog with one argument. It calls the customer-details fragment's onBackPressed
 * with 1, then dismisses the dialog passed in.
 */
package com.pelnonor.viewers.addcards;

import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CustomerDetailsBackDismiss extends Lambda implements Function1 {
    public final CustomerDetailsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // The back call runs while the dialog is still showing, and the dialog is dismissed after
        // it returns.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public CustomerDetailsBackDismiss(CustomerDetailsFragment customerDetailsFragment) {
        super(1);
        this.fragment = customerDetailsFragment;
    }
}
