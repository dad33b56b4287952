/*
 * Dialog action bound to an AddCardlessMappingFragment that dismisses the dialog it receives and
 * then calls the fragment's onBackPressed(1).
 */
package app.cardless;

import android.app.Dialog;

import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object dialog) {
        this.invoke((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog) {
        dialog.dismiss();
        // Dismissal comes first here, while BackAfterDismissAction goes back before dismissing.
        fragment.onBackPressed(1);
    }

    public final AddCardlessMappingFragment fragment;

    public NavigateBackAction(AddCardlessMappingFragment addCardlessMappingFragment) {
        super(1);
        this.fragment = addCardlessMappingFragment;
    }
}
