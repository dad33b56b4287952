package com.pelnonor.viewers.unblock;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless, so one shared instance serves every both-fields-filled dialog; it dismisses the
 * Dialog given.
 */
public final class DismissIdRequiredDialog extends h_2 implements l_2 {
    public static final DismissIdRequiredDialog instance = new DismissIdRequiredDialog();

    public DismissIdRequiredDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
