/*
 * A reusable single-argument callback that closes the dialog it is given and returns Unit. The
 * search passes it to the dialog shown for an empty merchant ID.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.installation;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MerchantIdErrorDismiss extends Lambda implements Function1 {
    public static final MerchantIdErrorDismiss INSTANCE = new MerchantIdErrorDismiss();

    public MerchantIdErrorDismiss() {
        super(1);
    }

    @Override
    public Object invoke(Object idialog) {
        // The argument must be a Dialog; anything else throws ClassCastException, and null throws
        // on dismiss.
        Dialog dialoge = (Dialog) idialog;
        dialoge.dismiss();
        return Unit.INSTANCE;
    }
}
