/*
 * Dialog action that dismisses the Dialog it receives and returns Unit.
 */
package cardbalance.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction3 extends Lambda implements Function1 {
    /**
     * Shared stateless instance, passed wherever the action is needed.
     */
    public static final DismissDialogAction3 INSTANCE = new DismissDialogAction3();

    public DismissDialogAction3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
