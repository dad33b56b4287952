/*
 * Stateless callback that only dismisses the dialog it receives. PeriodLabelHandler passes its
 * shared INSTANCE when the month details request ends in a failure state.
 */
package statementrequest.callbacks;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DismissLoaderExceptionDialog extends Lambda implements Function1 {

    public static final DismissLoaderExceptionDialog INSTANCE = new DismissLoaderExceptionDialog();

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }

    public DismissLoaderExceptionDialog() {
        super(1);
    }
}
