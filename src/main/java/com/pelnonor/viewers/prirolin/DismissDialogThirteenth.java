/*
 * Stateless one-argument callback that casts its argument to Dialog, dismisses it and returns
 * Unit.
 */
package com.pelnonor.viewers.prirolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogThirteenth extends Lambda implements Function1 {
    public static final DismissDialogThirteenth INSTANCE = new DismissDialogThirteenth();

    public DismissDialogThirteenth() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails at dismiss() with NullPointerException, and a non-Dialog throws
        // ClassCastException.
        Dialog it = (Dialog) obj;
        it.dismiss();
        return Unit.INSTANCE;
    }
}
