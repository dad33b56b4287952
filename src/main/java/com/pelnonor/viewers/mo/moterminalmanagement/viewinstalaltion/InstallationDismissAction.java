package com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless callback that closes the dialog it receives; callers share INSTANCE instead of
 * creating new objects.
 */
public final class InstallationDismissAction extends h_2 implements l_2 {
    public static final InstallationDismissAction INSTANCE = new InstallationDismissAction();

    public InstallationDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
