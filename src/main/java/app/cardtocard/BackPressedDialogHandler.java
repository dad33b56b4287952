package app.cardtocard;

import android.app.Dialog;

import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;

import app.core.Unit;

import app.lambdas.Lambda;

import app.functions.Function1;

/**
 * Dismiss callback for the final result dialog that also navigates back.
 */
public final class BackPressedDialogHandler extends Lambda implements Function1 {
    public final CardToCardFragment fragment;

    public BackPressedDialogHandler(CardToCardFragment cardToCardFragment) {
        super(1);
        this.fragment = cardToCardFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // Navigation runs before dismissal, using the fragment this handler was created with.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
