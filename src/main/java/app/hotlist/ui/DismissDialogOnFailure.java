/*
 * Stateless callback shared through INSTANCE that CardsLoadErrorHandler passes for a Failure
 * state. Invoke only dismisses the dialog, with no navigation, so the fragment stays open after a
 * failed load.
 */
package app.hotlist.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the dialog shown when loading cards fails.
 */
public final class DismissDialogOnFailure extends Lambda implements Function1 {
    public static final DismissDialogOnFailure INSTANCE = new DismissDialogOnFailure();

    public DismissDialogOnFailure() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Dialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog it) {
        it.dismiss();
    }
}
