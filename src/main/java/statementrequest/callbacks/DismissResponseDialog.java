/*
 * Stateless callback that only dismisses the dialog passed to it. StatementResponseHandler passes
 * its shared INSTANCE when a successful response carries no data entries.
 */
package statementrequest.callbacks;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DismissResponseDialog extends Lambda implements Function1 {

    public static final DismissResponseDialog INSTANCE = new DismissResponseDialog();

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }

    public DismissResponseDialog() {
        super(1);
    }
}
