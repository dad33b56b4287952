/*
 * Casts its argument to Dialog and dismisses it. PaymentResponseHandler passes the shared INSTANCE
 * when showing a UiState.Message text.
 */
package cardbalance.callbacks;

import android.app.Dialog;

public final class DismissErrorDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissErrorDialogAction INSTANCE = new DismissErrorDialogAction();
    public DismissErrorDialogAction() { super(1); }
    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
