package com.pelnonor.viewers.home;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless callback that closes the given Dialog; one INSTANCE is reused, and non-Dialog
 * arguments throw.
 */
public final class HomeLogoutDismissDialog extends h_2 implements l_2 {
    public static final HomeLogoutDismissDialog INSTANCE = new HomeLogoutDismissDialog();

    public HomeLogoutDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return p_2.a;
    }
}
