/*
 * Stateless callback that only dismisses the dialog passed to it. PeriodLabelHandler passes its
 * shared INSTANCE when the month details request returns a message state.
 */
package statementrequest.callbacks;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DismissLoaderErrorDialog extends Lambda implements Function1 {

    public static final DismissLoaderErrorDialog INSTANCE = new DismissLoaderErrorDialog();

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }

    public DismissLoaderErrorDialog() {
        super(1);
    }
}
