/*
 * Stateless callback shared through INSTANCE that ReissueResultHandler passes for a Failure state.
 * Invoke dismisses the given dialog and does nothing else, so the fragment stays open.
 */
package app.hotlist.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the dialog shown for a failed reissue request.
 */
public final class DismissDialogOnError extends Lambda implements Function1 {
    public static final DismissDialogOnError INSTANCE = new DismissDialogOnError();

    public DismissDialogOnError() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Dialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog it) {
        it.dismiss();
    }
}
