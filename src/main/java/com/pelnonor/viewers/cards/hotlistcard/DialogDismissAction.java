/*
 * Stateless dialog callback that dismisses the Dialog it receives and returns Unit.
 * HotlistCardResultHandler passes the shared INSTANCE to showInformationDialog when it gets a
 * Message state.
 */
package com.pelnonor.viewers.cards.hotlistcard;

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
    public final Unit invoke(Dialog it) {
        it.dismiss();
        return Unit.INSTANCE;
    }
}
