/*
 * Stateless Kotlin Function1 shared through INSTANCE that dismisses the Dialog passed to it.
 * CardlessResponseHandler attaches it to the dialog shown for a Message state.
 */
package app.cardless;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CloseDialogAction extends Lambda implements Function1 {
    public static final CloseDialogAction INSTANCE = new CloseDialogAction();

    @Override
    public Object invoke(Object dialog) {
        this.invoke((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog) {
        dialog.dismiss();
    }

    public CloseDialogAction() {
        super(1);
    }
}
