package app.hotlist.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the dialog shown for a reissue response that was not accepted.
 */
public final class DismissDialogOnSuccess extends Lambda implements Function1 {
    /**
     * Stateless, shared instance. Used when the first response item's status is not 1.
     */
    public static final DismissDialogOnSuccess INSTANCE = new DismissDialogOnSuccess();

    public DismissDialogOnSuccess() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Dialog, otherwise the cast throws.
        invoke((Dialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog it) {
        it.dismiss();
    }
}
