/*
 * A stateless one-argument Kotlin function object, reused through INSTANCE, that casts its
 * argument to a Dialog, dismisses it and returns Unit.
 */
package com.pelnonor.viewers.confirmation;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConfirmationDismissDialogAlt extends Lambda implements Function1 {
    public static final ConfirmationDismissDialogAlt INSTANCE = new ConfirmationDismissDialogAlt();

    public ConfirmationDismissDialogAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
