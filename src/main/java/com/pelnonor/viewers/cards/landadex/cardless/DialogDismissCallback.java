/*
 * Function1 over Dialog whose invoke only calls dismiss on its argument and returns Unit. Reuse
 * the INSTANCE singleton rather than building new copies, since it holds nothing.
 */
package com.pelnonor.viewers.cards.landadex.cardless;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissCallback extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DialogDismissCallback INSTANCE = new DialogDismissCallback();

    public DialogDismissCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
