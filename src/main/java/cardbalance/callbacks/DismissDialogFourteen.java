/*
 * Generic Function1 from Dialog to Unit that dismisses its argument, so Kotlin callers get a typed
 * dismiss action through the shared INSTANCE.
 */
package cardbalance.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogFourteen extends Lambda<kotlin.Unit> implements Function1<Dialog, kotlin.Unit> {
    public static final DismissDialogFourteen INSTANCE = new DismissDialogFourteen();

    public DismissDialogFourteen() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(Dialog dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
