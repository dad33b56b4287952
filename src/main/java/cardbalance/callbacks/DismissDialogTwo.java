/*
 * Kotlin function that dismisses the Dialog it is called with and returns Unit, reused through the
 * stateless INSTANCE.
 */
package cardbalance.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogTwo extends Lambda implements Function1 {
    public static final DismissDialogTwo INSTANCE = new DismissDialogTwo();

    public DismissDialogTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
