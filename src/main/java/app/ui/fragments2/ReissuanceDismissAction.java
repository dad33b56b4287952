/*
 * A shared singleton callback that closes the dialog it receives and returns Unit, used as a
 * Kotlin one-argument dialog action.
 */
package app.ui.fragments2;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReissuanceDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    /**
     * FragmentDateSetListener passes this single instance as the dismiss callback of the case 0
     * range warning.
     */
    public static final ReissuanceDismissAction instance = new ReissuanceDismissAction();

    public ReissuanceDismissAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
