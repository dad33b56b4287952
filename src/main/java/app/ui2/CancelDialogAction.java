/*
 * Kotlin one-argument function that dismisses the Dialog it receives and returns Unit; a
 * non-Dialog argument throws ClassCastException.
 */
package app.ui2;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelDialogAction extends Lambda implements Function1 {
    public static final CancelDialogAction instance = new CancelDialogAction();

    public CancelDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
