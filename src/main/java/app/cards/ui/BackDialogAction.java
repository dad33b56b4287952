/*
 * Callback given a Dialog: it calls onBackPressed(1) on the captured cards fragment, then
 * dismisses that dialog, and returns Unit to meet the Kotlin Function1 contract.
 */
package app.cards.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;

import com.pelnonor.viewers.cards.CardsFragment;

import kotlin.Unit;

public final class BackDialogAction extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }
}
