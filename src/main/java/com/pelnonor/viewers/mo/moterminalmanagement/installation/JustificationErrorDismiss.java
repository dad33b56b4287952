/*
 * A reusable single-argument callback that closes the dialog it is given and returns Unit. The
 * form passes it to the dialog shown for an empty justification.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.installation;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class JustificationErrorDismiss extends Lambda implements Function1 {
    public static final JustificationErrorDismiss INSTANCE = new JustificationErrorDismiss();

    public JustificationErrorDismiss() {
        super(1);
    }

    @Override
    public Object invoke(Object idialog) {
        // The argument must be a Dialog; anything else throws ClassCastException, and null throws
        // on dismiss.
        Dialog dialogf = (Dialog) idialog;
        dialogf.dismiss();
        return Unit.INSTANCE;
    }
}
