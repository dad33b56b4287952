package app.elleno;

import android.app.Dialog;

import eo.p_2;

/**
 * Stateless action that only closes the dialog; the shared INSTANCE is reused.
 */
public final class DismissDialogOnly extends oo.h_2 implements no.l_2 {
    public static final DismissDialogOnly INSTANCE = new DismissDialogOnly();

    public DismissDialogOnly() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        dialog.dismiss();
        p_2 unit = p_2.a;

        return unit;
    }
}
