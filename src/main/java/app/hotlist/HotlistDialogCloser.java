/*
 * Kotlin one-argument callback for an information dialog: it dismisses the Dialog, then calls
 * onBackPressed(1) on the captured HotlistCardFragment. HotlistStateHandler attaches it to dialogs
 * shown for failures.
 */
package app.hotlist;

import android.app.Dialog;

import com.pelnonor.viewers.cards.hotlistcard.HotlistCardFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HotlistDialogCloser extends Lambda implements Function1 {
    public final HotlistCardFragment fragment;

    public HotlistDialogCloser(HotlistCardFragment hotlistCardFragment) {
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
