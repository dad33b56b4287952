/*
 * Stateless, shared close action typed as Function1 of Dialog to Unit. It dismisses the given
 * Dialog without any cast.
 */
package app.smsalert;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsAlertHideDialog extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public static final SmsAlertHideDialog instance = new SmsAlertHideDialog();

    public SmsAlertHideDialog() {
        super(1);
    }

    @Override
    public final Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
