/*
 * A stateless one-argument Kotlin function that dismisses the Dialog it receives and returns Unit.
 * INSTANCE is the shared copy.
 */
package com.pelnonor.viewers.generatepin;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PinDismissDialog extends Lambda implements Function1 {
    public static final PinDismissDialog INSTANCE = new PinDismissDialog();

    public PinDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
