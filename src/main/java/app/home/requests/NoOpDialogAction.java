/*
 * Singleton one-argument function whose typed invoke takes a Dialog and leaves it untouched. The
 * untyped invoke still casts its argument to Dialog, so any other type throws ClassCastException,
 * and it returns Unit.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NoOpDialogAction extends Lambda implements Function1 {
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    public NoOpDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Dialog) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Dialog dialog) {
    }
}
