/*
 * Shared singleton that SetCcmsLimitErrorHandler hands to showInformationDialog along with a
 * Failure's exception message or the fallback string.
 */
package app.zenbenor;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Dismisses the dialog. */
public final class LimitsDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final LimitsDismissAction INSTANCE = new LimitsDismissAction();

    public LimitsDismissAction() {
        super(1);
    }

    @Override public Unit invoke(Dialog d) { d.dismiss(); return Unit.INSTANCE; }
}
