/*
 * Stateless Kotlin Function1 shared through INSTANCE that dismisses the Dialog it is given. The
 * generic invoke casts its argument to Dialog and returns Unit, as Function1 requires.
 */
package app.activity;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public Object invoke(Object dialog) {
        this.invoke((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog) {
        dialog.dismiss();
    }

    public DismissDialogAction() {
        super(1);
    }
}
