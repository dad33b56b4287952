/*
 * Casts its argument to Dialog and dismisses it. PaymentResponseHandler passes the shared INSTANCE
 * when showing the message of a UiState.Failure error.
 */
package cardbalance.callbacks;

import android.app.Dialog;

public final class DismissExceptionDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissExceptionDialogAction INSTANCE = new DismissExceptionDialogAction();
    public DismissExceptionDialogAction() { super(1); }
    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
