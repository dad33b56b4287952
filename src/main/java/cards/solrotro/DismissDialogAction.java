/*
 * Kotlin one-argument function that casts its argument to a Dialog, dismisses it and returns Unit;
 * ViewLimitCardsResultHandler passes INSTANCE as the close action for message dialogs.
 */
package cards.solrotro;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
