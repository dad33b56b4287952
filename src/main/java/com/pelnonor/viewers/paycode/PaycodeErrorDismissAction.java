package com.pelnonor.viewers.paycode;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Shared, stateless callback for dialogs that show a server message.
 */
public final class PaycodeErrorDismissAction extends h_2 implements l_2 {
    public static final PaycodeErrorDismissAction INSTANCE = new PaycodeErrorDismissAction();

    public PaycodeErrorDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
