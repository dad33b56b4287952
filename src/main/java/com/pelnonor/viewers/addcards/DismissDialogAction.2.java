package com.pelnonor.viewers.addcards;

import android.app.Dialog;

/**
 * Shared single-argument callback that dismisses the dialog it is given; it holds no state, so one
 * instance is reused.
 */
public final class DismissDialogAction extends oo.h_2 implements no.l_2 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public Object invoke(Object p1) {
        Dialog dialog = (Dialog) p1;


        dialog.dismiss();
        return eo.p_2.a;
    }

    public DismissDialogAction() {
        super(1);
    }

}
