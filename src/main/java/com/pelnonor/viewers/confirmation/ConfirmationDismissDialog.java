/*
 * A shared one-argument Kotlin function object that casts its argument to an Android Dialog,
 * dismisses it and returns Unit; INSTANCE lets callers reuse one copy.
 */
package com.pelnonor.viewers.confirmation;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConfirmationDismissDialog extends Lambda implements Function1 {
    public static final ConfirmationDismissDialog INSTANCE = new ConfirmationDismissDialog();

    public ConfirmationDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
