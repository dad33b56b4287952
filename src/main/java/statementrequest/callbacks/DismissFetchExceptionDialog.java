/*
 * Stateless callback that only dismisses the dialog it receives. StatementDataHandler passes its
 * shared INSTANCE when the statement data request ends in a failure state.
 */
package statementrequest.callbacks;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DismissFetchExceptionDialog extends Lambda implements Function1 {

    public static final DismissFetchExceptionDialog INSTANCE = new DismissFetchExceptionDialog();

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }

    public DismissFetchExceptionDialog() {
        super(1);
    }
}
