/*
 * Dialog close action bound to an SmsAlertFragment. It dismisses the dialog first, then calls the
 * fragment's static navigateToHome with that fragment.
 */
package app.smsalert;

import android.app.Dialog;

import com.pelnonor.viewers.smsalert.SmsAlertFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsAlertReloadHandler extends Lambda<Unit> implements Function1<Dialog, Unit> {

    public final SmsAlertFragment fragment;

    public SmsAlertReloadHandler(SmsAlertFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        SmsAlertFragment.navigateToHome(this.fragment);
        return Unit.INSTANCE;
    }
}
