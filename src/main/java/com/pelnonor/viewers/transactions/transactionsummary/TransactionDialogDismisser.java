/*
 * Holds one shared function object that dismisses whatever Dialog it is given and returns Unit, so
 * it can be passed wherever a Kotlin (Dialog) -> Unit callback is expected.
 */
package com.pelnonor.viewers.transactions.transactionsummary;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TransactionDialogDismisser extends Lambda<kotlin.Unit> implements Function1<Dialog, kotlin.Unit> {
    public static final TransactionDialogDismisser INSTANCE = new TransactionDialogDismisser();

    public TransactionDialogDismisser() {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(Dialog obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
