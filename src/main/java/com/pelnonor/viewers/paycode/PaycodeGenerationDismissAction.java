package com.pelnonor.viewers.paycode;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Shared, stateless callback that closes the validation dialog.
 */
public final class PaycodeGenerationDismissAction extends h_2 implements l_2 {
    public static final PaycodeGenerationDismissAction INSTANCE = new PaycodeGenerationDismissAction();

    public PaycodeGenerationDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
