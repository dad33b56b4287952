package com.pelnonor.viewers.landing;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Stateless callback reused via INSTANCE; a non-Dialog argument makes the cast throw.
 */
public final class LandingDismissDialog extends h_2 implements l_2 {
    public static final LandingDismissDialog INSTANCE = new LandingDismissDialog();

    public LandingDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return p_2.a;
    }
}
