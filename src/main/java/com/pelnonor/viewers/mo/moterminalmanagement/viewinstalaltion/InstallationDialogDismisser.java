package com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless one-argument callback that dismisses the given dialog; INSTANCE is the shared copy.
 */
public final class InstallationDialogDismisser extends h_2 implements l_2 {
    public static final InstallationDialogDismisser INSTANCE = new InstallationDialogDismisser();

    public InstallationDialogDismisser() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
