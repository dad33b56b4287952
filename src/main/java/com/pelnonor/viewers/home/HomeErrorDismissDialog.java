package com.pelnonor.viewers.home;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Shared stateless callback; the argument must be a Dialog, otherwise the cast throws.
 */
public final class HomeErrorDismissDialog extends h_2 implements l_2 {
    public static final HomeErrorDismissDialog INSTANCE = new HomeErrorDismissDialog();

    public HomeErrorDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return p_2.a;
    }
}
