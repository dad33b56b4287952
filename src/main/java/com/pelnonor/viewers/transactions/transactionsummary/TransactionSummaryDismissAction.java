/*
 * Singleton callback typed on Dialog that dismisses the dialog it is given and returns Unit. The
 * arity of 1 passed to Lambda matches its single parameter, and INSTANCE is reused by every
 * caller.
 */
package com.pelnonor.viewers.transactions.transactionsummary;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransactionSummaryDismissAction extends Lambda<kotlin.Unit> implements Function1<Dialog, kotlin.Unit> {
    public static final TransactionSummaryDismissAction INSTANCE = new TransactionSummaryDismissAction();

    @Override
    public kotlin.Unit invoke(Dialog dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }

    public TransactionSummaryDismissAction() {
        super(1);
    }
}
