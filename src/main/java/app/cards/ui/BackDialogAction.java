package app.cards.ui;

import android.app.Dialog;

import com.pelnonor.viewers.cards.CardsFragment;

import eo.p_2;

/**
 * Goes back from the cards screen, then closes the dialog.
 */
public final class BackDialogAction extends oo.h_2 implements no.l_2 {
    public final CardsFragment fragment;

    public BackDialogAction(CardsFragment cardsFragment) {
        super(1);
        this.fragment = cardsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return p_2.a;
    }
}
