/*
 * Stateless dialog callback that only dismisses the dialog. LoyaltyRedemptionHandler passes the
 * shared instance for a message state, so closing the dialog leaves the fragment on screen.
 */
package app.loyalty;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogOnError extends Lambda implements Function1 {
    public static final DismissDialogOnError instance = new DismissDialogOnError();

    public DismissDialogOnError() {
        super(1);
    }

    public final void invoke(Dialog it) {
        it.dismiss();
    }

    @Override
    public Object invoke(Object object) {
        invoke((Dialog) object);
        return Unit.INSTANCE;
    }
}
