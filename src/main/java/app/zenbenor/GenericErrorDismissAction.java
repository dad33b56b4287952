/*
 * Shared singleton that ZenbeNorSpinnerHandler hands to showInformationDialog along with a Message
 * state's text or the fallback string.
 */
package app.zenbenor;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Dismisses the dialog. */
public final class GenericErrorDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final GenericErrorDismissAction INSTANCE = new GenericErrorDismissAction();

    public GenericErrorDismissAction() {
        super(1);
    }

    @Override public Unit invoke(Dialog d) { d.dismiss(); return Unit.INSTANCE; }
}
