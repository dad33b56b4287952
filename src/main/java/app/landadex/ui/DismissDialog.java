/*
 * A stateless dialog action that only dismisses the Dialog passed in; ActionClickListener uses
 * INSTANCE as the cancel action of the delete confirmation.
 */
package app.landadex.ui;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialog extends Lambda implements Function1 {
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {
        // The arity of 1 matches invoke's single Dialog argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
