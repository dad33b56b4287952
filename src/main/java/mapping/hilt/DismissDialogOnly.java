/*
 * Stateless one-argument callback that dismisses the Dialog passed to it and returns Unit, so a
 * single shared INSTANCE serves every caller.
 */
package mapping.hilt;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
