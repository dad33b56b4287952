/*
 * Dismiss-only dialog callback, used for the failure dialog in SaleLookupStateHandler. The shared
 * INSTANCE holds no state, so one object serves every call.
 */
package quarirel.handlers;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAlt1 extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissDialogAlt1 INSTANCE = new DismissDialogAlt1();

    public DismissDialogAlt1() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
