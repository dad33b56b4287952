/*
 * One-argument function with no state, shared through INSTANCE: it dismisses the given Dialog and
 * returns Unit.
 */
package com.pelnonor.viewers.addcards;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction4 extends Lambda implements Function1 {
    public static final DialogDismissAction4 INSTANCE = new DialogDismissAction4();

    public DialogDismissAction4() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        ((Dialog) it).dismiss();
        return Unit.INSTANCE;
    }
}
