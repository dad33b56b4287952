/*
 * Stateless, shared close action that casts its argument to Dialog and dismisses it;
 * SmsAlertResultHandler uses it for message dialogs.
 */
package app.smsalert;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsAlertDismissDialog extends Lambda implements Function1 {

    public SmsAlertDismissDialog() {
        super(1);
    }

    public static final SmsAlertDismissDialog instance = new SmsAlertDismissDialog();

    @Override
    public final Object invoke(Object dialog) {
        ((Dialog)dialog).dismiss();
        return Unit.INSTANCE;
    }
}
