/*
 * Stateless one-argument callback that casts its argument to Dialog, dismisses it and returns
 * Unit.
 */
package com.pelnonor.viewers.prirolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogEleventh extends Lambda implements Function1 {
    /**
     * ReceiptFileResultHandler passes this shared singleton as the close action of its error
     * dialog.
     */
    public static final DismissDialogEleventh INSTANCE = new DismissDialogEleventh();

    public DismissDialogEleventh() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog it = (Dialog) obj;
        it.dismiss();
        return Unit.INSTANCE;
    }
}
