/*
 * Dialog action for an OTP validation result with status 0. It dismisses the dialog and then
 * navigates the fragment to the landing screen, just as the status 1 action does.
 */
package app.changepassword.ui;

import android.app.Dialog;

import com.pelnonor.viewers.changepassword.ChangePasswordOtpValidationFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpValidationFinishAction extends Lambda implements Function1 {
    public final ChangePasswordOtpValidationFragment fragment;

    public OtpValidationFinishAction(ChangePasswordOtpValidationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        ChangePasswordOtpValidationFragment.navigateToLanding(fragment);
        return Unit.INSTANCE;
    }
}
