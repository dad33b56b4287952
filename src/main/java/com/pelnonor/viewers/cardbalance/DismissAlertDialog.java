/*
 * Stateless one-argument function that closes the Dialog it receives and returns Unit; INSTANCE
 * lets callers share a single object.
 */
package com.pelnonor.viewers.cardbalance;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAlertDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissAlertDialog INSTANCE = new DismissAlertDialog();

    public DismissAlertDialog() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        // Calling with null throws NullPointerException.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
