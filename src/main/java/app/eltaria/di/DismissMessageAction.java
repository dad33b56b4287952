package app.eltaria.di;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/**
 * One-argument callback that only closes the dialog it receives.
 */
public final class DismissMessageAction extends h_2 implements l_2 {

    public static final DismissMessageAction INSTANCE = new DismissMessageAction();

    public DismissMessageAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return p_2.a;
    }
}
