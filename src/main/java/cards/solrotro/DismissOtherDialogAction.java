/*
 * Same dismiss behavior as DismissDialogAction in a separate singleton;
 * ViewLimitCardsResultHandler passes its INSTANCE as the close action for failure dialogs, and a
 * non-Dialog argument fails the cast.
 */
package cards.solrotro;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissOtherDialogAction extends Lambda implements Function1 {
    public static final DismissOtherDialogAction INSTANCE = new DismissOtherDialogAction();

    public DismissOtherDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
