/*
 * Dismisses the given Dialog and returns Unit; ReceiptFileHandler shows it with the "Receipt
 * Downloaded Successfully" dialog after a SUCCESS result, once it has deleted its stored file.
 */
package com.pelnonor.viewers.cardbalance;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissReceiptFileSuccessDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissReceiptFileSuccessDialog INSTANCE = new DismissReceiptFileSuccessDialog();

    public DismissReceiptFileSuccessDialog() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

}
