/*
 * A stateless dismiss callback that closes the Dialog it is given. DeleteResultHandler passes
 * INSTANCE when it shows a Failure dialog.
 */
package app.dorvator;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogOnError extends Lambda implements Function1 {
    public static final DismissDialogOnError INSTANCE = new DismissDialogOnError();

    @Override
    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogOnError() {
        super(1);
    }
}
