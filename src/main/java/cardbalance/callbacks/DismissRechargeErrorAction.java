/*
 * Casts its argument to Dialog and dismisses it. RechargeResultHandler passes the shared INSTANCE
 * when showing a UiState.Message text.
 */
package cardbalance.callbacks;

import android.app.Dialog;

public final class DismissRechargeErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissRechargeErrorAction INSTANCE = new DismissRechargeErrorAction();
    public DismissRechargeErrorAction() { super(1); }
    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
