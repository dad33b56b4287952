/*
 * Casts its argument to Dialog and dismisses it, returning Unit. The stateless shared INSTANCE
 * works anywhere a plain dismiss callback is needed.
 */
package cardbalance.callbacks;

import android.app.Dialog;

public final class DismissFallbackDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissFallbackDialogAction INSTANCE = new DismissFallbackDialogAction();
    public DismissFallbackDialogAction() { super(1); }
    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
