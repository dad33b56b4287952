/*
 * Kotlin one-argument callback that only dismisses the Dialog it is given and returns Unit.
 */
package managecard;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Dismisses the dialog
public final class ManageCardDismissDialog extends Lambda implements Function1 {

    /**
     * One shared instance, created in the static block, since the callback holds no state.
     */
    public static final ManageCardDismissDialog INSTANCE;

    public ManageCardDismissDialog() {
        super(1);
    }

    public Object invoke(Object dialog) {
        invoke((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog it) {
        it.dismiss();
    }

    static {
        INSTANCE = new ManageCardDismissDialog();
    }
}
