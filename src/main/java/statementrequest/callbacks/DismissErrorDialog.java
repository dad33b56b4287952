/*
 * Stateless callback that only dismisses the dialog passed to it. StatementResponseHandler passes
 * its shared INSTANCE when a statement request returns a message state.
 */
package statementrequest.callbacks;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DismissErrorDialog extends Lambda implements Function1 {

    public static final DismissErrorDialog INSTANCE = new DismissErrorDialog();

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }

    public DismissErrorDialog() {
        super(1);
    }
}
