/*
 * A stateless callback that dismisses the given Dialog and returns Unit; validateData passes it
 * with the dialog shown when the vehicle number field is empty.
 */
package com.pelnonor.viewers.paycode;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PaycodeGenerationDismissAction extends Lambda implements Function1 {
    public static final PaycodeGenerationDismissAction INSTANCE = new PaycodeGenerationDismissAction();

    public PaycodeGenerationDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
