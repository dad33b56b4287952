/*
 * Stateless callback that dismisses the given Dialog and returns Unit. The static INSTANCE is the
 * one shared object, since the class keeps no state between calls.
 */
package com.pelnonor.viewers.cards.landadex.cardless;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DialogDismissAction INSTANCE = new DialogDismissAction();

    public DialogDismissAction() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
