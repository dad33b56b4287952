/*
 * A one-argument Kotlin callback for a dialog button. Given the shown Dialog, it calls the
 * card-to-card fragment's onBackPressed with 1, then dismisses the dialog and returns Unit.
 */
package app.cardtocard;

import android.app.Dialog;

import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class BackPressedDialogHandler extends Lambda implements Function1 {
    public final CardToCardFragment fragment;

    public BackPressedDialogHandler(CardToCardFragment cardToCardFragment) {
        super(1);
        this.fragment = cardToCardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // The fragment is told to go back before the dialog is dismissed.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
