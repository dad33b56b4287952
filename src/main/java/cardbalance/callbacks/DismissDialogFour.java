/*
 * Closes whatever Dialog is passed to invoke and returns Unit; the shared INSTANCE avoids
 * allocating a new function object per use.
 */
package cardbalance.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogFour extends Lambda implements Function1 {
    public static final DismissDialogFour INSTANCE = new DismissDialogFour();

    public DismissDialogFour() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
