package app.eltaria.di;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Same as the message action, used for the success response dialog.
 */
public final class DismissResponseAction extends h_2 implements l_2 {

    public static final DismissResponseAction INSTANCE = new DismissResponseAction();

    public DismissResponseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
