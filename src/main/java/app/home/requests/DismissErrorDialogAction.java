/*
 * Dismisses whatever Dialog it is handed; LogoutResultHandler uses it when a logout ends in a
 * Failure.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissErrorDialogAction extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final DismissErrorDialogAction INSTANCE = new DismissErrorDialogAction();

    public DismissErrorDialogAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
