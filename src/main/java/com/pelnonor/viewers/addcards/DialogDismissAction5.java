/*
 * Closes the Dialog passed to invoke and returns Unit; having no fields, it is shared as a single
 * INSTANCE.
 */
package com.pelnonor.viewers.addcards;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction5 extends Lambda implements Function1 {
    public static final DialogDismissAction5 INSTANCE = new DialogDismissAction5();

    public DialogDismissAction5() {
        // Passes arity 1 to the Kotlin Lambda base.
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        ((Dialog) it).dismiss();
        return Unit.INSTANCE;
    }
}
