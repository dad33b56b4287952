/*
 * Casts its argument to Dialog and dismisses it, returning Unit. A non-Dialog argument throws
 * ClassCastException. One shared INSTANCE suffices.
 */
package cardbalance.callbacks;

import android.app.Dialog;

public final class DismissRechargeFailedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissRechargeFailedAction INSTANCE = new DismissRechargeFailedAction();
    public DismissRechargeFailedAction() { super(1); }
    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
