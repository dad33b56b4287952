package app.landadex.ui;

import android.app.Dialog;

import core.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Stateless action that only dismisses the dialog it receives.
 */
public final class CloseDialog extends Lambda implements Function1 {
    public static final CloseDialog INSTANCE = new CloseDialog();

    public CloseDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
