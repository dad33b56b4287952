/*
 * Dismisses its Dialog argument; HomeMenuResultHandler passes it when the menu request produced a
 * Failure.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissMenuErrorDialogAction extends Lambda implements Function1 {
    /**
     * Stateless singleton; the argument must be a Dialog, or the cast throws ClassCastException.
     */
    public static final DismissMenuErrorDialogAction INSTANCE = new DismissMenuErrorDialogAction();

    public DismissMenuErrorDialogAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
