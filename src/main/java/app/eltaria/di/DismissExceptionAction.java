package app.eltaria.di;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * Same as the message action, used for the failure dialog.
 */
public final class DismissExceptionAction extends h_2 implements l_2 {

    public static final DismissExceptionAction INSTANCE = new DismissExceptionAction();

    public DismissExceptionAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
