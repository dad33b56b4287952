/*
 * Stateless callback that dismisses the Dialog passed to invoke and returns Unit.
 */
package loginotp.injection;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogOnSuccess extends Lambda<Unit> implements Function1<Dialog, Unit> {
    /**
     * The class holds no fields, so it needs only this one shared instance.
     */
    public static final DismissDialogOnSuccess INSTANCE = new DismissDialogOnSuccess();

    public DismissDialogOnSuccess() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
