package com.pelnonor.viewers.paycode;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Shared, stateless callback for dialogs that show a failure message.
 */
public final class PaycodeMessageDismissAction extends h_2 implements l_2 {
    public static final PaycodeMessageDismissAction INSTANCE = new PaycodeMessageDismissAction();

    public PaycodeMessageDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
