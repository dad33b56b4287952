/*
 * Shared stateless callback that dismisses the dialog it receives and returns Unit; INSTANCE lets
 * every caller reuse one object.
 */
package com.pelnonor.viewers.statements.statementrequest;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatementRequestDismissAction extends Lambda implements Function1 {
    public static final StatementRequestDismissAction INSTANCE = new StatementRequestDismissAction();

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }

    /**
     * The arity of 1 passed to Lambda matches the single Function1 argument.
     */
    public StatementRequestDismissAction() {
        super(1);
    }
}
