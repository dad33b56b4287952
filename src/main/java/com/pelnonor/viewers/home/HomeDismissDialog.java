package com.pelnonor.viewers.home;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless dismiss callback shared through INSTANCE; a non-Dialog argument throws
 * ClassCastException.
 */
public final class HomeDismissDialog extends h_2 implements l_2 {
    public static final HomeDismissDialog INSTANCE = new HomeDismissDialog();

    public HomeDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return p_2.a;
    }
}
