/*
 * One shared, stateless instance. invoke casts its argument to Dialog, dismisses it and returns
 * Unit; any other argument type throws ClassCastException.
 */
package com.pelnonor.viewers.cards.zenbenor;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override  // no.Function1
    public Object invoke(Object dialog) {
        ((Dialog)dialog).dismiss();
        return Unit.INSTANCE;
    }
}
