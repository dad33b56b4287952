package com.pelnonor.viewers.unblock;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless, so one shared instance serves every missing remark dialog; it dismisses the Dialog
 * given.
 */
public final class DismissRemarkDialog extends h_2 implements l_2 {
    public static final DismissRemarkDialog instance = new DismissRemarkDialog();

    public DismissRemarkDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
