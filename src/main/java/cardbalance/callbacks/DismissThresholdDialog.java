package cardbalance.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog action of the recharge's minimum amount message: it only dismisses the dialog it is given.
 */
public final class DismissThresholdDialog extends Lambda implements Function1 {
    public static final DismissThresholdDialog INSTANCE = new DismissThresholdDialog();

    public DismissThresholdDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
