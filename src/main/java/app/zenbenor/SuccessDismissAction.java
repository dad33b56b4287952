/*
 * Shared singleton that SetCcmsLimitErrorHandler hands to showInformationDialog along with the
 * first result's reason after a successful submit.
 */
package app.zenbenor;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Dismisses the dialog. */
public final class SuccessDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final SuccessDismissAction INSTANCE = new SuccessDismissAction();

    public SuccessDismissAction() {
        super(1);
    }

    @Override public Unit invoke(Dialog d) { d.dismiss(); return Unit.INSTANCE; }
}
