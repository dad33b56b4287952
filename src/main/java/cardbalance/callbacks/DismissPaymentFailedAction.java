/*
 * Casts its argument to Dialog and dismisses it. PaymentResponseHandler passes the shared INSTANCE
 * when a payment status other than 1 is reported.
 */
package cardbalance.callbacks;

import android.app.Dialog;

public final class DismissPaymentFailedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissPaymentFailedAction INSTANCE = new DismissPaymentFailedAction();
    public DismissPaymentFailedAction() { super(1); }
    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
