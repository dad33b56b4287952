/*
 * A shared singleton callback that closes the dialog it receives and returns Unit, usable wherever
 * Kotlin expects a one-argument dialog action.
 */
package app.ui.deinstall;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeinstallDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DeinstallDismissAction instance = new DeinstallDismissAction();

    public DeinstallDismissAction() {
        // 1 is the function arity recorded by Kotlin's Lambda base class.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
