package com.pelnonor.viewers.prirolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismiss-only dialog callback held as a singleton.
 */
public final class DismissDialogFourth extends Lambda implements Function1 {
    public static final DismissDialogFourth INSTANCE = new DismissDialogFourth();

    public DismissDialogFourth() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog it = (Dialog) obj;
        // The argument is cast to Dialog without a check.
        it.dismiss();
        return Unit.INSTANCE;
    }
}
