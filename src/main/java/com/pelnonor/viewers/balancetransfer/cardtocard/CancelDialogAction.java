/*
 * Negative action of the transfer confirmation dialog: it closes the dialog and starts nothing.
 * One shared INSTANCE is used because it holds no state.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelDialogAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final CancelDialogAction INSTANCE = new CancelDialogAction();
    
    public CancelDialogAction() {
        super(1);
    }
    
    @java.lang.Override()
    public Unit invoke(@org.jetbrains.annotations.NotNull()
    Dialog it) {
        it.dismiss();
        return Unit.INSTANCE;
    }
}
