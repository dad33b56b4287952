/*
 * Singleton one-argument callback that casts its argument to a Dialog, dismisses it and returns
 * Unit; the state handler passes it with no-data dialogs.
 */
package app.trackapplication;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissNoDataDialog extends Lambda implements Function1 {
    public static final DismissNoDataDialog INSTANCE = new DismissNoDataDialog();

    public DismissNoDataDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
