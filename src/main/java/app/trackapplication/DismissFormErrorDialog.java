/*
 * Singleton one-argument callback that casts its argument to a Dialog, dismisses it and returns
 * Unit; the state handler passes it with message dialogs.
 */
package app.trackapplication;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissFormErrorDialog extends Lambda implements Function1 {
    public static final DismissFormErrorDialog INSTANCE = new DismissFormErrorDialog();

    public DismissFormErrorDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
