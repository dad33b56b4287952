/*
 * A reusable dialog action that dismisses the Dialog it is given and returns Unit; one shared
 * INSTANCE is enough because it holds no state.
 */
package app.landadex.ui;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CloseDialog extends Lambda implements Function1 {
    public static final CloseDialog INSTANCE = new CloseDialog();

    public CloseDialog() {
        // The arity of 1 matches the single Dialog argument that invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
