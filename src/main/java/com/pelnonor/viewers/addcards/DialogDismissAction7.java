/*
 * Stateless one-argument function, exposed as INSTANCE, that dismisses the supplied Dialog and
 * returns Unit.
 */
package com.pelnonor.viewers.addcards;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction7 extends Lambda implements Function1 {
    public static final DialogDismissAction7 INSTANCE = new DialogDismissAction7();

    public DialogDismissAction7() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        ((Dialog) it).dismiss();
        return Unit.INSTANCE;
    }
}
