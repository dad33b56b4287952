/*
 * Stateless callback that only dismisses the dialog it receives. StatementResponseHandler passes
 * its shared INSTANCE when a statement request returns a failure state.
 */
package statementrequest.callbacks;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DismissExceptionDialog extends Lambda implements Function1 {

    public static final DismissExceptionDialog INSTANCE = new DismissExceptionDialog();

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }

    public DismissExceptionDialog() {
        super(1);
    }
}
