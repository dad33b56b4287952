package app.trackapplication;

import android.app.Dialog;

import eo.Unit;

import no.Function1;

import oo.Lambda;

/**
 * Shared stateless callback that only closes the dialog it receives after a form error message.
 */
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
