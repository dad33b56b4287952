/*
 * Stateless Function1 that dismisses the Dialog it is given and returns Unit. The single shared
 * INSTANCE can serve any number of dialogs because it holds no state.
 */
package com.pelnonor.viewers.cards.hotlistreissue;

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
