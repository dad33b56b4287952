/*
 * Closes the Dialog it receives and returns Unit; CardBalanceFragment.showError passes INSTANCE to
 * showInformationDialog for its error dialog.
 */
package com.pelnonor.viewers.cardbalance;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissErrorDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissErrorDialog INSTANCE = new DismissErrorDialog();

    public DismissErrorDialog() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog it) {
        // Only dismisses; nothing else is updated.
        it.dismiss();
        return Unit.INSTANCE;
    }
}
