/*
 * Stateless callback that casts its argument to a Dialog and dismisses it. Its shared INSTANCE
 * closes the dialog saying a customer id is required.
 */
package app.resetpassword.customer;

import android.app.Dialog;

import kotlin.Unit;

public final class DismissDialogAction6 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissDialogAction6 INSTANCE = new DismissDialogAction6();

    @Override
    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction6() {
        super(1);
    }
}
