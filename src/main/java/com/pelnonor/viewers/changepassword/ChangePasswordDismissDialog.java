/*
 * A shared one-argument Kotlin function object that casts its argument to an Android Dialog,
 * dismisses it and returns Unit; INSTANCE lets callers reuse one copy.
 */
package com.pelnonor.viewers.changepassword;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChangePasswordDismissDialog extends Lambda implements Function1 {
    public static final ChangePasswordDismissDialog INSTANCE = new ChangePasswordDismissDialog();

    public ChangePasswordDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
