/*
 * Shared, stateless one-argument Kotlin function that dismisses the Dialog it is given and returns
 * Unit; callers reuse INSTANCE. Any argument that is not a Dialog throws ClassCastException in
 * invoke.
 */
package app.generatepin.observer;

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
        dismissDialog((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(Dialog it) {
        it.dismiss();
    }
}
