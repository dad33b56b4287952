/*
 * Closes the information dialog that LoginOtpResultHandler shows for a UiState.Message, then
 * returns Unit.
 */
package loginotp.injection;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogOnOtpError extends Lambda<Unit> implements Function1<Dialog, Unit> {
    /**
     * Shared singleton; the class keeps no state, so one instance serves every dialog.
     */
    public static final DismissDialogOnOtpError INSTANCE = new DismissDialogOnOtpError();

    public DismissDialogOnOtpError() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
