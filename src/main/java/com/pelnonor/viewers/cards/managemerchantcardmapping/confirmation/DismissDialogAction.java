/*
 * Takes one argument, casts it to Dialog and dismisses it, returning Unit; a non-Dialog argument
 * throws ClassCastException, and INSTANCE is the shared instance.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
