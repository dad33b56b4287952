package com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless callback that closes the dialog it is handed; the single shared INSTANCE is reused for
 * every dialog.
 */
public final class NorvatroDismissAction extends h_2 implements l_2 {
    public static final NorvatroDismissAction INSTANCE = new NorvatroDismissAction();

    public NorvatroDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
