/*
 * Stateless dialog callback shared through INSTANCE. ReissueResultHandler passes it for a Message
 * state, and its typed invoke only dismisses the dialog, so the fragment stays on screen.
 */
package app.hotlist.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/*
 * Dismisses the dialog.
 */
public final class DismissDialogHandler extends Lambda implements Function1 {
    public static final DismissDialogHandler INSTANCE = new DismissDialogHandler();

    public DismissDialogHandler() {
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
