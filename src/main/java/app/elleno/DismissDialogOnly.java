/*
 * Stateless close action that behaves like DismissDialog: it casts its argument to a Dialog,
 * dismisses it and returns Unit, through one shared INSTANCE.
 */
package app.elleno;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;

import kotlin.Unit;

public final class DismissDialogOnly extends Lambda implements Function1 {
    public static final DismissDialogOnly INSTANCE = new DismissDialogOnly();

    public DismissDialogOnly() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
