/*
 * Singleton one-argument function whose typed invoke dismisses the given Dialog. The generic
 * invoke casts its argument to Dialog and always returns Unit.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Dialog) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Dialog it) {
        it.dismiss();
    }
}
