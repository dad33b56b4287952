/*
 * Stateless Function1 over Dialog whose only effect is dismissing the dialog passed in; callers
 * reuse the single INSTANCE.
 */
package com.pelnonor.viewers.cardbalance;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissNoticeDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissNoticeDialog INSTANCE = new DismissNoticeDialog();

    public DismissNoticeDialog() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        // Returns Unit.INSTANCE as Kotlin's void result.
        return Unit.INSTANCE;
    }

}
