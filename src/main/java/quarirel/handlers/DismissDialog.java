/*
 * Stateless arity-one Kotlin function that dismisses the Dialog it is given and returns Unit.
 * Callers reuse the shared INSTANCE rather than creating new objects.
 */
package quarirel.handlers;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
