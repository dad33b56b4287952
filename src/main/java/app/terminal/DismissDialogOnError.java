/*
 * Stateless dialog callback that dismisses whichever dialog it is handed and returns Unit;
 * DetailsResultHandler passes the shared INSTANCE for the Message-state dialog.
 */
package app.terminal;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogOnError extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissDialogOnError INSTANCE = new DismissDialogOnError();

    public DismissDialogOnError() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialogInterface) {
        dialogInterface.dismiss();
        return Unit.INSTANCE;
    }
}
