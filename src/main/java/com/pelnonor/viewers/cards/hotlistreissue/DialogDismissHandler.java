/*
 * Dialog callback whose invoke simply dismisses its argument and returns Unit. Callers can reuse
 * the static INSTANCE because the object carries no fields.
 */
package com.pelnonor.viewers.cards.hotlistreissue;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissHandler extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DialogDismissHandler INSTANCE = new DialogDismissHandler();

    public DialogDismissHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Dialog it) {
        it.dismiss();
        return Unit.INSTANCE;
    }
}
