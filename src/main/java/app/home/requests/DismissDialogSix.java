package app.home.requests;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 🔸 DismissDialogSix
 * <p>
 * Common utility to close dialogs when a callback is needed.
 */
public final class DismissDialogSix extends Lambda implements Function1 {
    /**
     * Shared stateless instance; callers can reuse it instead of allocating a new one.
     */
    public static final DismissDialogSix INSTANCE = new DismissDialogSix();

    public DismissDialogSix() {
        super(1);
    }

    /**
     * The argument must be a Dialog, otherwise the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
