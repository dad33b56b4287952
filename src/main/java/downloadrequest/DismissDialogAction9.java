/*
 * Shared stateless callback that casts its one argument to a Dialog, dismisses it and returns
 * Unit; DownloadRequestErrorHandler passes it for Message states.
 */
package downloadrequest;

import android.app.Dialog;

public final class DismissDialogAction9 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissDialogAction9 INSTANCE = new DismissDialogAction9();

    public DismissDialogAction9() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
