/*
 * Stateless callback that casts its argument to a Dialog and dismisses it. Its shared INSTANCE
 * closes the error dialog for a failed customer-id validation.
 */
package app.resetpassword.customer;

import android.app.Dialog;

import kotlin.Unit;

public final class DismissDialogAction4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissDialogAction4 INSTANCE = new DismissDialogAction4();

    @Override
    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction4() {
        super(1);
    }
}
