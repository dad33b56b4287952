/*
 * Dialog callback bound to one HotlistCardFragment. invoke first calls the fragment's
 * onBackPressed with 1, then dismisses the dialog. HotlistCardResultHandler uses it for the dialog
 * it shows after a successful hotlist update.
 */
package com.pelnonor.viewers.cards.hotlistcard;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HotlistBackPressDialogAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final HotlistCardFragment fragment;

    public HotlistBackPressDialogAction(HotlistCardFragment hotlistCardFragment) {
        super(1);
        this.fragment = hotlistCardFragment;
    }

    @Override
    public final Unit invoke(Dialog dialog) {
        Dialog it = dialog;
        this.fragment.onBackPressed(1);
        it.dismiss();
        return Unit.INSTANCE;
    }
}
