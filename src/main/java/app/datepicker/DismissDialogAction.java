/*
 * One-argument Kotlin function that casts its argument to a Dialog, dismisses it and returns Unit;
 * the shared instance is passed as a dialog callback.
 */
package app.datepicker;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction instance = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        ((Dialog) it).dismiss();
        return Unit.INSTANCE;
    }
}
