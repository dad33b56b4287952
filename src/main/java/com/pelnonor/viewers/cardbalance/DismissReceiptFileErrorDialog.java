/*
 * Dismisses the given Dialog and returns Unit; ReceiptFileHandler passes INSTANCE with the generic
 * retry message when a receipt file result is not SUCCESS.
 */
package com.pelnonor.viewers.cardbalance;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissReceiptFileErrorDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissReceiptFileErrorDialog INSTANCE = new DismissReceiptFileErrorDialog();

    public DismissReceiptFileErrorDialog() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

}
