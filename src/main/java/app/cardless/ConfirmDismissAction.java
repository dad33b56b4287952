/*
 * Stateless Kotlin Function1 shared through INSTANCE whose invoke casts its argument to Dialog,
 * dismisses it and returns Unit. CardlessResponseHandler attaches it to its Failure dialog.
 */
package app.cardless;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConfirmDismissAction extends Lambda implements Function1 {
    public static final ConfirmDismissAction INSTANCE = new ConfirmDismissAction();

    @Override
    public Object invoke(Object dialog) {
        this.invoke((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog) {
        dialog.dismiss();
    }

    public ConfirmDismissAction() {
        super(1);
    }
}
