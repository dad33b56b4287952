/*
 * Shared stateless callback that casts the object it receives to Dialog, dismisses it and returns
 * Unit. The fragment passes INSTANCE along with the empty merchant ID message.
 */
package com.pelnonor.viewers.creditsale;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MerchantIdErrorDismisser extends Lambda implements Function1 {

    public static final MerchantIdErrorDismisser INSTANCE = new MerchantIdErrorDismisser();

    public MerchantIdErrorDismisser() {
        super(1);
    }

    @Override
    public final Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
