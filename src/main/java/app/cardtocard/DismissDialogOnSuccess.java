/*
 * A Kotlin one-argument callback that dismisses the Dialog it receives and returns Unit.
 * CcmsResponseHandler passes it for Message states.
 */
package app.cardtocard;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DismissDialogOnSuccess extends Lambda implements Function1 {
    /**
     * It holds no state, so one shared instance serves every dialog.
     */
    public static final DismissDialogOnSuccess INSTANCE = new DismissDialogOnSuccess();

    public DismissDialogOnSuccess() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
