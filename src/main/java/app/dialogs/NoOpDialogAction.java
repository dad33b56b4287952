/*
 * Shared Function1<Dialog, Unit> for callers that require a dialog callback; invoke ignores its
 * argument.
 */
package app.dialogs;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Dialog action that does nothing. */
public final class NoOpDialogAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    public NoOpDialogAction() {
        // Arity 1 matches invoke's single parameter.
        super(1);
    }

    @Override public Unit invoke(Dialog d) { return Unit.INSTANCE; }
}
