/*
 * Dialog callback that calls the fragment's onBackPressed(1) and then dismisses the dialog.
 * TransferResultHandler attaches it to the dialog shown after a successful transfer, so closing
 * that dialog leaves the screen.
 */
package app.balancetransfer.cardtoccms;

import android.app.Dialog;

import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryOnBackPressedAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final CardToCCMSFragment fragment;

    public RetryOnBackPressedAction(CardToCCMSFragment cardToCCMSFragment) {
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
