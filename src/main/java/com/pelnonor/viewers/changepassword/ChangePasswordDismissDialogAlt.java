/*
 * A stateless one-argument Kotlin function object, reused through INSTANCE, that casts its
 * argument to a Dialog, dismisses it and returns Unit; any other argument type throws
 * ClassCastException.
 */
package com.pelnonor.viewers.changepassword;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChangePasswordDismissDialogAlt extends Lambda implements Function1 {
    public static final ChangePasswordDismissDialogAlt INSTANCE = new ChangePasswordDismissDialogAlt();

    public ChangePasswordDismissDialogAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
