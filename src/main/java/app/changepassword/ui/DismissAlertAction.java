/*
 * Dialog action that only dismisses the Dialog it receives and returns Unit. The shared INSTANCE
 * holds no state, so one object serves every caller, including Failure results in
 * ChangePasswordResultHandler.
 */
package app.changepassword.ui;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAlertAction extends Lambda implements Function1 {
    public static final DismissAlertAction INSTANCE = new DismissAlertAction();

    public DismissAlertAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
