/*
 * Dialog button callback that only dismisses the dialog it receives and returns Unit; it holds no
 * state, so the single INSTANCE can serve any number of dialogs.
 */
package com.pelnonor.viewers.cards.landadex.addcardless;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelDialogAction extends Lambda implements Function1 {
    public static final CancelDialogAction INSTANCE = new CancelDialogAction();

    public CancelDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
