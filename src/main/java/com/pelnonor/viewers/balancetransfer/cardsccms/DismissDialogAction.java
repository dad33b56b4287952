/*
 * Callback that only closes a dialog. It casts its argument to Dialog, dismisses it and returns
 * Unit.
 */
package com.pelnonor.viewers.balancetransfer.cardsccms;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    /**
     * This instance is the dismiss action for the information dialog shown in
     * CardToCCMSResultAction.
     */
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
