/*
 * Kotlin one-argument callback that dismisses the given Dialog and returns Unit.
 */
package prisazo;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Dismisses the dialog
public final class SaleReloadDismissDialog extends Lambda implements Function1 {
   /**
    * Shared instance built at class load; the callback keeps no state, so one copy serves every
    * caller.
    */
   public static final SaleReloadDismissDialog INSTANCE = new SaleReloadDismissDialog();

    public SaleReloadDismissDialog() {
        super(1);
    }

    public Object invoke(Object dialog) {
        invoke((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog it) {
        it.dismiss();
    }
}
