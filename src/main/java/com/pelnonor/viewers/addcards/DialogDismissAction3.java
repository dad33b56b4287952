/*
 * Dismisses the Dialog handed to invoke and returns Unit; one shared INSTANCE is enough because it
 * holds no state.
 */
package com.pelnonor.viewers.addcards;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction3 extends Lambda implements Function1 {
    public static final DialogDismissAction3 INSTANCE = new DialogDismissAction3();

    public DialogDismissAction3() {
        // The 1 declares the function's arity to the Lambda base.
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        ((Dialog) it).dismiss();
        return Unit.INSTANCE;
    }
}
