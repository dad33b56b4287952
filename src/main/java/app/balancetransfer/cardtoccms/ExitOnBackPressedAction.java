/*
 * Dialog callback that calls the fragment's onBackPressed(1) and then dismisses the dialog.
 * CardsLoadHandler attaches it to the no-data dialog, so closing that dialog also leaves the
 * screen.
 */
package app.balancetransfer.cardtoccms;

import android.app.Dialog;

import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitOnBackPressedAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final CardToCCMSFragment fragment;

    public ExitOnBackPressedAction(CardToCCMSFragment cardToCCMSFragment) {
        super(1);
        this.fragment = cardToCCMSFragment;
    }

    @Override
    public Unit invoke(Dialog dialog) {
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
