/*
 * Stateless close action that casts its one argument to a Dialog, dismisses it and returns Unit;
 * MappingStateHandler passes the shared INSTANCE for failure dialogs.
 */
package app.elleno;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;

import kotlin.Unit;

public final class DismissDialog extends Lambda implements Function1 {
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {

        super(1);

    }

    @Override
    public Object invoke(Object obj) {

        ((Dialog) obj).dismiss();

        return Unit.INSTANCE;

    }
}
