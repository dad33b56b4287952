package app.cards.ui;

import android.app.Dialog;

import eo.p_2;

/**
 * Closes the dialog it receives and does nothing else.
 */
public final class DismissDialogAction extends oo.h_2 implements no.l_2 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return p_2.a;
    }
}
