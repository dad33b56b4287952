/*
 * A shared, stateless one-argument callback that casts its argument to a Dialog, dismisses it and
 * returns Unit. UnblockFragment passes it with the "Customer ID or UserName required" message.
 */
package com.pelnonor.viewers.unblock;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissCustomerIdDialog extends Lambda implements Function1 {
    public static final DismissCustomerIdDialog instance = new DismissCustomerIdDialog();

    public DismissCustomerIdDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
