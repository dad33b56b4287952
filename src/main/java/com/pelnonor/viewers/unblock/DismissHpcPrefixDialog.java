package com.pelnonor.viewers.unblock;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless, so one shared instance serves every user name prefix dialog; it dismisses the Dialog
 * given.
 */
public final class DismissHpcPrefixDialog extends h_2 implements l_2 {
    public static final DismissHpcPrefixDialog instance = new DismissHpcPrefixDialog();

    public DismissHpcPrefixDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
