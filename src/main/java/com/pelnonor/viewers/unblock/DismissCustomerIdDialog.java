package com.pelnonor.viewers.unblock;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless, so one shared instance serves every missing customer ID dialog; it dismisses the
 * Dialog given.
 */
public final class DismissCustomerIdDialog extends h_2 implements l_2 {
    public static final DismissCustomerIdDialog instance = new DismissCustomerIdDialog();

    public DismissCustomerIdDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
