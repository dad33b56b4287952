/*
 * Stateless Function1 that closes the given dialog and returns Unit with no other effect; a null
 * dialog makes the dismiss call throw.
 */
package vehicle;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DialogDismissHandler2 extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DialogDismissHandler2 INSTANCE = new DialogDismissHandler2();

    public DialogDismissHandler2() {
        super(1);
    }

    @Override
    public Unit invoke(Dialog d) {
        d.dismiss();
        return Unit.INSTANCE;
    }
}
