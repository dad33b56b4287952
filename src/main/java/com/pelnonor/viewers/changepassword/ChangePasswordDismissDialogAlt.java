package com.pelnonor.viewers.changepassword;

import android.app.Dialog;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlininternal.Lambda;

/**
 * Same behaviour as ChangePasswordDismissDialog: casts its argument to Dialog, dismisses it and
 * returns Unit.
 */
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
