/*
 * Stateless dialog action that dismisses the given Dialog and returns Unit.
 * ChangePasswordResultHandler reuses its single INSTANCE for Message results.
 */
package app.changepassword.ui;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
