/*
 * Shared singleton that SetCcmsLimitDetailsHandler hands to showInformationDialog along with a
 * non-empty error string.
 */
package app.zenbenor;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Dismisses the dialog. */
public final class ErrorDialogDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final ErrorDialogDismissAction INSTANCE = new ErrorDialogDismissAction();

    public ErrorDialogDismissAction() {
        super(1);
    }

    /**
     * d must be non-null, since dismiss is called unguarded.
     */
    @Override public Unit invoke(Dialog d) { d.dismiss(); return Unit.INSTANCE; }
}
