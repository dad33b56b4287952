package app.elleno;

import android.app.Dialog;

import eo.p_2;

/**
 * Stateless dialog action that only closes the dialog; one shared instance is reused.
 */
public final class DismissDialog extends oo.h_2 implements no.l_2 {
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {

        super(1);

    }

    @Override
    public Object invoke(Object obj) {

        Dialog dialog = (Dialog) obj;

        dialog.dismiss();

        return p_2.a;

    }
}
