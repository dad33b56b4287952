/*
 * Stateless one-argument callback that dismisses the Dialog it receives and returns Unit.
 */
package com.pelnonor.viewers.prirolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogTwelfth extends Lambda implements Function1 {
    /**
     * ReceiptFileResultHandler passes this shared singleton as the close action of its success
     * dialog.
     */
    public static final DismissDialogTwelfth INSTANCE = new DismissDialogTwelfth();

    public DismissDialogTwelfth() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog it = (Dialog) obj;
        it.dismiss();
        return Unit.INSTANCE;
    }
}
