/*
 * Callback that only closes a dialog. It casts its argument to Dialog, dismisses it and returns
 * Unit.
 */
package com.pelnonor.viewers.balancetransfer.cardsccms;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogActionAlt extends Lambda implements Function1 {
    /**
     * This shared instance is the cancel action of the transfer confirmation dialog, so declining
     * only closes the dialog.
     */
    public static final DismissDialogActionAlt INSTANCE = new DismissDialogActionAlt();

    public DismissDialogActionAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
