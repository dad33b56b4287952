/*
 * Dialog callback that only dismisses the dialog it is given. The shared INSTANCE keeps no state,
 * so any caller can reuse it.
 */
package app.prirolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogHandler extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissDialogHandler INSTANCE = new DismissDialogHandler();

    public DismissDialogHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
