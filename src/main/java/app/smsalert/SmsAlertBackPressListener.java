/*
 * Dialog close action bound to an SmsAlertFragment. It dismisses the dialog, then calls the
 * fragment's onBackPressed with 1; SmsAlertResponseHandler uses it for message dialogs.
 */
package app.smsalert;

import android.app.Dialog;

import com.pelnonor.viewers.smsalert.SmsAlertFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsAlertBackPressListener extends Lambda implements Function1 {

    public final SmsAlertFragment fragment;
    public SmsAlertBackPressListener(SmsAlertFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        ((Dialog)o).dismiss();
        this.fragment.onBackPressed(1);
        return Unit.INSTANCE;
    }
}
