package app.trackapplication;

import android.app.Dialog;

import eo.Unit;

import no.Function1;

import oo.Lambda;

/**
 * Shared stateless callback that only closes the dialog shown after a failure with an exception.
 */
public final class DismissExceptionDialog extends Lambda implements Function1 {
    public static final DismissExceptionDialog INSTANCE = new DismissExceptionDialog();

    public DismissExceptionDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
