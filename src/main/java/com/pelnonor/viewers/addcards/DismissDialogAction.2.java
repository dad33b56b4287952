package com.pelnonor.viewers.addcards;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.Dialog;

/**
 * Shared single-argument callback that dismisses the dialog it is given; it holds no state, so one
 * instance is reused.
 */
public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public Object invoke(Object p1) {
        Dialog dialog = (Dialog) p1;


        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction() {
        super(1);
    }

}
