/*
 * Stateless callback that casts its argument to a Dialog and dismisses it. Its shared INSTANCE
 * closes the dialog showing a failed reset-password request's error.
 */
package app.resetpassword.customer;

import android.app.Dialog;

import kotlin.Unit;

public final class DismissDialogAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissDialogAction2 INSTANCE = new DismissDialogAction2();

    @Override
    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction2() {
        super(1);
    }
}
