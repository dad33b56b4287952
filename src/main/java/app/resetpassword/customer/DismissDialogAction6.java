package app.resetpassword.customer;

import android.app.Dialog;

import eo.p_2;

/**
 * Dialog callback that only dismisses the dialog it receives; shared as a single stateless
 * instance.
 */
public final class DismissDialogAction6 extends oo.h_2 implements no.l_2 {
    public static final DismissDialogAction6 INSTANCE = new DismissDialogAction6();

    @Override
    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return p_2.a;
    }

    public DismissDialogAction6() {
        super(1);
    }
}
