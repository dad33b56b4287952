package app.ui.fragments;

import android.app.Dialog;

import eo.p_2;

import no.l_2;

import oo.h_2;

/** Lambda that dismisses the given dialog */
public final class DialogDismisser extends h_2 implements l_2 {

    public static final DialogDismisser INSTANCE = new DialogDismisser();

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        // Returns the shared unit value, since the caller expects a result from a single-argument
        // function.
        return p_2.a;
    }

    public DialogDismisser() {
        // Arity 1: the function takes the dialog as its only argument.
        super(1);
    }
}
