/*
 * Dialog close action bound to an SmsAlertFragment. It dismisses the dialog, then calls the
 * fragment's static navigateToHome; SmsAlertResultHandler uses it after a successful request.
 */
package app.smsalert;

import android.app.Dialog;

import com.pelnonor.viewers.smsalert.SmsAlertFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsAlertRetryHandler extends Lambda implements Function1 {
    public final SmsAlertFragment fragment;

    public SmsAlertRetryHandler(SmsAlertFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog)dialog).dismiss();
        SmsAlertFragment.navigateToHome(fragment);
        return Unit.INSTANCE;
    }



}
