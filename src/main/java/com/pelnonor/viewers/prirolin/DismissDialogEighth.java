/*
 * Stateless one-argument callback that dismisses the Dialog it receives and returns Unit.
 */
package com.pelnonor.viewers.prirolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogEighth extends Lambda implements Function1 {
    /**
     * ReceiptDownloadResultHandler passes this shared singleton as the close action of its failure
     * dialog.
     */
    public static final DismissDialogEighth INSTANCE = new DismissDialogEighth();

    public DismissDialogEighth() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog it = (Dialog) obj;
        it.dismiss();
        return Unit.INSTANCE;
    }
}
