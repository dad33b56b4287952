/*
 * Stateless callback that only dismisses the dialog passed to it. StatementDataHandler passes its
 * shared INSTANCE when the statement data request returns a message state.
 */
package statementrequest.callbacks;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DismissFetchErrorDialog extends Lambda implements Function1 {

    public static final DismissFetchErrorDialog INSTANCE = new DismissFetchErrorDialog();

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }

    public DismissFetchErrorDialog() {
        super(1);
    }
}
