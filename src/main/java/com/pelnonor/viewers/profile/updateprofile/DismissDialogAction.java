/*
 * Stateless one-argument callback that dismisses the Dialog it receives and returns Unit.
 */
package com.pelnonor.viewers.profile.updateprofile;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    /**
     * ProfileUpdateResultAction passes this shared singleton as the close action of its error
     * dialog.
     */
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog it = (Dialog) obj;
        it.dismiss();
        return Unit.INSTANCE;
    }
}
