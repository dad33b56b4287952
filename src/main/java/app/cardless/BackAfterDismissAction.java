/*
 * Dialog action bound to an AddCardlessMappingFragment: when invoked with the dialog, it calls the
 * fragment's onBackPressed(1) and then dismisses the dialog.
 */
package app.cardless;

import android.app.Dialog;

import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackAfterDismissAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object dialog) {
        this.invoke((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog) {
        // Back navigation runs before dismiss, the reverse of the order NavigateBackAction uses.
        fragment.onBackPressed(1);
        dialog.dismiss();
    }

    public final AddCardlessMappingFragment fragment;

    public BackAfterDismissAction(AddCardlessMappingFragment addCardlessMappingFragment) {
        super(1);
        this.fragment = addCardlessMappingFragment;
    }
}
