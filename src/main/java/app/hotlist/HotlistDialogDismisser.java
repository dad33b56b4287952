/*
 * Runs the same steps as HotlistDialogCloser: it dismisses the given Dialog, then calls
 * onBackPressed(1) on the captured HotlistCardFragment. HotlistStateHandler attaches it to dialogs
 * shown for a UiState message.
 */
package app.hotlist;

import android.app.Dialog;

import com.pelnonor.viewers.cards.hotlistcard.HotlistCardFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HotlistDialogDismisser extends Lambda implements Function1 {
    public final HotlistCardFragment fragment;

    public HotlistDialogDismisser(HotlistCardFragment hotlistCardFragment) {
        super(1);
        this.fragment = hotlistCardFragment;
    }

    @Override
    public Object invoke(Object dialog) {
        dismissAndGoBack((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void dismissAndGoBack(Dialog it) {
        it.dismiss();
        this.fragment.onBackPressed(1);
    }
}
