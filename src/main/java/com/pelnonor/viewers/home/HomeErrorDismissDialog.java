/*
 * Dismisses whatever Dialog it is handed and returns Unit. It holds no state, so the one INSTANCE
 * can be reused everywhere.
 */
package com.pelnonor.viewers.home;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HomeErrorDismissDialog extends Lambda implements Function1 {
    public static final HomeErrorDismissDialog INSTANCE = new HomeErrorDismissDialog();

    public HomeErrorDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
