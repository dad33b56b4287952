/*
 * Shared one-argument action that dismisses the Dialog it is given. ContactResponseHandler uses it
 * as the button action for Failure dialogs. The untyped invoke casts to Dialog and returns Unit.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DismissProgressAction extends Lambda implements Function1 {
    public static final DismissProgressAction INSTANCE = new DismissProgressAction();

    public DismissProgressAction() {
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
