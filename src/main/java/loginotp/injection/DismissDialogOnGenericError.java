/*
 * OtpGenerationResultHandler attaches this callback to the dialog it shows for a UiState.Failure;
 * invoking it dismisses that dialog.
 */
package loginotp.injection;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogOnGenericError extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final DismissDialogOnGenericError INSTANCE = new DismissDialogOnGenericError();

    public DismissDialogOnGenericError() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Dialog dialog) {
        // A null dialog throws NullPointerException here.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
