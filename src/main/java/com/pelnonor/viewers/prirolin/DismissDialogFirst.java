/*
 * Callback typed as Function1 from Dialog to Unit that dismisses the dialog passed to invoke.
 */
package com.pelnonor.viewers.prirolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogFirst extends Lambda<kotlin.Unit> implements Function1<Dialog, kotlin.Unit> {
    /**
     * It holds no state, so this one shared instance can close any number of dialogs in turn.
     */
    public static final DismissDialogFirst INSTANCE = new DismissDialogFirst();

    public DismissDialogFirst() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(Dialog obj) {
        Dialog it = (Dialog) obj;
        it.dismiss();
        return Unit.INSTANCE;
    }
}
