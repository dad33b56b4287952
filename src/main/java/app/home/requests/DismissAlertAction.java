/*
 * Singleton one-argument function that dismisses the Dialog it receives. ContactResponseHandler
 * uses it as the button action for Message dialogs. The untyped invoke casts its argument and
 * returns Unit.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DismissAlertAction extends Lambda implements Function1 {
    public static final DismissAlertAction INSTANCE = new DismissAlertAction();

    public DismissAlertAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Dialog) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Dialog dialog) {
        dialog.dismiss();
    }
}
