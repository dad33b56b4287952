package cardbalance.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog action of the recharge's amount required message: it only dismisses the dialog it is given.
 */
public final class DismissAmountRequiredDialog extends Lambda implements Function1 {
    public static final DismissAmountRequiredDialog INSTANCE = new DismissAmountRequiredDialog();

    public DismissAmountRequiredDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
