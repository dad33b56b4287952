/*
 * Shared stateless callback that casts its one argument to a Dialog, dismisses it and returns
 * Unit; DownloadRequestErrorHandler passes it when Success has no rows.
 */
package downloadrequest;

import android.app.Dialog;

public final class DismissDialogAction12 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissDialogAction12 INSTANCE = new DismissDialogAction12();

    public DismissDialogAction12() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
