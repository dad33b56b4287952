/*
 * Holds one shared Kotlin one-argument callback that casts its argument to a Dialog, dismisses it
 * and returns Unit. EltaRiaResultHandler passes it with message dialogs.
 */
package app.eltaria.di;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissMessageAction extends Lambda implements Function1 {

    public static final DismissMessageAction INSTANCE = new DismissMessageAction();

    public DismissMessageAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
