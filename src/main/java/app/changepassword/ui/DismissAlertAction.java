package app.changepassword.ui;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

public final class DismissAlertAction extends oo.h_2 implements l_2 {
    public static final DismissAlertAction INSTANCE = new DismissAlertAction();

    public DismissAlertAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
