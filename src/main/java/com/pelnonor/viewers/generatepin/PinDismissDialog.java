package com.pelnonor.viewers.generatepin;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless, so the single INSTANCE is shared; passing anything but a Dialog throws
 * ClassCastException.
 */
public final class PinDismissDialog extends h_2 implements l_2 {
    public static final PinDismissDialog INSTANCE = new PinDismissDialog();

    public PinDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return p_2.a;
    }
}
