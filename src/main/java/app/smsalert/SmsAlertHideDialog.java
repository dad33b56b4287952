package app.smsalert;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog action that only dismisses; one shared instance.
 */
public final class SmsAlertHideDialog extends Lambda implements Function1 {
    public static final SmsAlertHideDialog instance = new SmsAlertHideDialog();

    public SmsAlertHideDialog() {
        super(1);
    }

    @Override
    public final Object invoke(Object dialog) {
        ((Dialog)dialog).dismiss();
        return Unit.INSTANCE;
    }
}
