/*
 * Stateless Function1 that casts its argument to an Android Dialog and dismisses it;
 * TransactionResultHandler uses INSTANCE when the first Data entry has Status 0.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 🔸 DismissDialogThree
 * <p>
 * Minimal lambda to close a dialog.
 */
public final class DismissDialogThree extends Lambda implements Function1 {
    public static final DismissDialogThree INSTANCE = new DismissDialogThree();

    public DismissDialogThree() {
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
