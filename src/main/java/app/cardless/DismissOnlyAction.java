/*
 * Stateless Kotlin Function1 shared through INSTANCE that only dismisses the given Dialog, with no
 * navigation. MappingResultHandler passes it for a Failure state.
 */
package app.cardless;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissOnlyAction extends Lambda implements Function1 {
    public static final DismissOnlyAction INSTANCE = new DismissOnlyAction();

    @Override
    public Object invoke(Object dialog) {
        this.invoke((Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog) {
        dialog.dismiss();
    }

    public DismissOnlyAction() {
        super(1);
    }
}
