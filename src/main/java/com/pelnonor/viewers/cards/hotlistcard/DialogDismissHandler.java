/*
 * Dismisses whichever Dialog is passed to invoke and returns Unit. HotlistCardResultHandler passes
 * the shared INSTANCE to showInformationDialog for Failure states, so one object serves every such
 * dialog.
 */
package com.pelnonor.viewers.cards.hotlistcard;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissHandler extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DialogDismissHandler INSTANCE = new DialogDismissHandler();

    public DialogDismissHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
