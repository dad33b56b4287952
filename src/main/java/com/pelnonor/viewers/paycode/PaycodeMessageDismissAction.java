/*
 * A stateless callback that dismisses the given Dialog and returns Unit; the lookup observer uses
 * it for dialogs built from a UiState.Failure message.
 */
package com.pelnonor.viewers.paycode;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PaycodeMessageDismissAction extends Lambda implements Function1 {
    public static final PaycodeMessageDismissAction INSTANCE = new PaycodeMessageDismissAction();

    public PaycodeMessageDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
