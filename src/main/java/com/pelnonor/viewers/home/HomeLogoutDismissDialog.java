/*
 * A stateless one-argument Kotlin function: it casts its argument to Dialog, dismisses it and
 * returns Unit. INSTANCE is the copy to reuse.
 */
package com.pelnonor.viewers.home;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HomeLogoutDismissDialog extends Lambda implements Function1 {
    public static final HomeLogoutDismissDialog INSTANCE = new HomeLogoutDismissDialog();

    public HomeLogoutDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
