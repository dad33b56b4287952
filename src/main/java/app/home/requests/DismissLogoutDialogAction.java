/*
 * Dismisses the Dialog passed in; LogoutResultHandler uses it for the dialog that explains why a
 * logout was refused.
 */
package app.home.requests;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissLogoutDialogAction extends Lambda implements Function1 {
    /**
     * One shared instance suffices, since nothing is stored.
     */
    public static final DismissLogoutDialogAction INSTANCE = new DismissLogoutDialogAction();

    public DismissLogoutDialogAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
