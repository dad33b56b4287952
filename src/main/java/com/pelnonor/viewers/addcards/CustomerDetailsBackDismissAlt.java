/*
 * Callback for a dialog with one argument. It casts its argument to Dialog, calls the fragment's
 * onBackPressed(1), then dismisses the dialog and returns Unit.
 */
package com.pelnonor.viewers.addcards;

import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CustomerDetailsBackDismissAlt extends Lambda implements Function1 {
    public final CustomerDetailsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // If onBackPressed throws, the dismiss below never runs and the dialog stays showing.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public CustomerDetailsBackDismissAlt(CustomerDetailsFragment customerDetailsFragment) {
        super(1);
        this.fragment = customerDetailsFragment;
    }
}
