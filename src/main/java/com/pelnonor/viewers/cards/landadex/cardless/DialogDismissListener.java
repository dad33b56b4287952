/*
 * Dismiss-only dialog callback: invoke calls dismiss on the passed Dialog and returns Unit. A null
 * dialog throws NullPointerException, because invoke does no null check.
 */
package com.pelnonor.viewers.cards.landadex.cardless;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissListener extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    public DialogDismissListener() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
