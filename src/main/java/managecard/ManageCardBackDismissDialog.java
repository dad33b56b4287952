/*
 * Kotlin one-argument callback over a Dialog that closes the dialog and then calls the held
 * fragment's onBackPressed with 1, so the user leaves the screen once the dialog goes away.
 */
package managecard;

import android.app.Dialog;

import com.pelnonor.viewers.cards.managecard.ManageElleNoFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Dismisses the dialog and navigates back
public final class ManageCardBackDismissDialog extends Lambda implements Function1 {
    public final ManageElleNoFragment fragment;

    public ManageCardBackDismissDialog(ManageElleNoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object dialog) {
       invoke((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog it) {
        it.dismiss();
        this.fragment.onBackPressed(1);
    }
}
