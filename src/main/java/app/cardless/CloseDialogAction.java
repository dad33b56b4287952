package app.cardless;

import android.app.Dialog;

import lang.Unit;

import functions.Function1;

import internal.Lambda;

/**
 * Stateless dialog action that only dismisses; one shared instance is reused.
 */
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
