/*
 * Stateless Function1 that casts its argument to an Android Dialog and dismisses it;
 * TransactionResultHandler uses INSTANCE when the result carries a non-empty error string.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 🔸 DismissDialogOne
 * <p>
 * Custom lambda function to dismiss a dialog instance.
 */
public final class DismissDialogOne extends Lambda implements Function1 {
    public static final DismissDialogOne INSTANCE = new DismissDialogOne();

    public DismissDialogOne() {
        super(1);
    }

    /**
     * A non-Dialog argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
