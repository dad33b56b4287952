/*
 * Stateless callback that casts its argument to a Dialog, dismisses it and returns Unit; the one
 * shared instance can be reused because it keeps no fields.
 */
package com.pelnonor.viewers.cards.resetpin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DismissDialog extends Lambda implements Function1 {

    public static final DismissDialog instance = new DismissDialog();

    @Override
    public Object invoke(Object o) {
        ((Dialog) o).dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialog() {
        super(1);
    }
}
