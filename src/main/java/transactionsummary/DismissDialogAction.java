/*
 * Stateless Kotlin callback that only dismisses the dialog passed to it. One shared INSTANCE is
 * enough because it holds no state.
 */
package transactionsummary;

import android.app.Dialog;

public final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
