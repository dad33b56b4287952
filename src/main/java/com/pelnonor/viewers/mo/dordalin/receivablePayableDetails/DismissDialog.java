/*
 * Reusable singleton one-argument function that casts its input to Dialog, dismisses it and
 * returns Unit; any other input type throws ClassCastException.
 */
package com.pelnonor.viewers.mo.dordalin.receivablePayableDetails;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialog extends Lambda implements Function1 {
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {
        super(1);
    }

    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
