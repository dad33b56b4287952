/*
 * Stateless one-argument callback that dismisses the Dialog it receives and returns Unit.
 */
package com.pelnonor.viewers.prirolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogSeventh extends Lambda implements Function1 {
    public static final DismissDialogSeventh INSTANCE = new DismissDialogSeventh();

    public DismissDialogSeventh() {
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
