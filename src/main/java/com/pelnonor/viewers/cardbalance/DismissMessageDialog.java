/*
 * Dismisses the given Dialog and returns Unit; CardBalanceFragment.showErrorMessage hands INSTANCE
 * to showInformationDialog along with its message.
 */
package com.pelnonor.viewers.cardbalance;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissMessageDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissMessageDialog INSTANCE = new DismissMessageDialog();

    public DismissMessageDialog() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        // A null dialog fails here with NullPointerException.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

}
