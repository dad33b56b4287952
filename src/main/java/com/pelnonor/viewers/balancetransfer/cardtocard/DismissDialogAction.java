/*
 * Dialog action that only dismisses the dialog it receives; TransferResponseHandler uses it to
 * close the error dialog, and the shared INSTANCE holds no state.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();
    
    public DismissDialogAction() {
        super(1);
    }
    
    @java.lang.Override()
    public Unit invoke(@org.jetbrains.annotations.NotNull()
    Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
