/*
 * A shared, stateless one-argument callback that casts its argument to a Dialog, dismisses it and
 * returns Unit. UnblockFragment's text watcher passes it when a merchant ID does not start with 3.
 */
package com.pelnonor.viewers.unblock;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissMerchantPrefixDialog extends Lambda implements Function1 {
    public static final DismissMerchantPrefixDialog instance = new DismissMerchantPrefixDialog();

    public DismissMerchantPrefixDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
