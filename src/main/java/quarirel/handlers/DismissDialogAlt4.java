/*
 * Dismiss-only dialog callback, used for the reason dialog in CustomerStateHandler. The shared
 * INSTANCE holds no state, so one object serves every call.
 */
package quarirel.handlers;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAlt4 extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissDialogAlt4 INSTANCE = new DismissDialogAlt4();

    public DismissDialogAlt4() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
