package app.changepassword.ui;

import android.app.Dialog;
import android.os.Bundle;

import com.pelnonor.R;
import com.pelnonor.viewers.changepassword.ChangePasswordFragment;
import com.pelnonor.viewers.changepassword.ChangePasswordOtpValidationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Close action of the "OTP sent" dialog: opens the OTP check of the change, carrying the new
 * password ("NewPassword") and the caller the change-password screen was opened from.
 */
public final class OtpSentAction extends Lambda implements Function1 {
    public final String newPassword;
    public final ChangePasswordFragment fragment;

    public OtpSentAction(String newPassword, ChangePasswordFragment fragment) {
        super(1);
        this.newPassword = newPassword;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        ChangePasswordOtpValidationFragment otpFragment = new ChangePasswordOtpValidationFragment();
        Bundle arguments = new Bundle();
        arguments.putString("NewPassword", newPassword);
        Bundle callerArguments = fragment.getArguments();
        arguments.putString("INTENT_DATA_1", callerArguments != null ? callerArguments.getString("INTENT_DATA_1") : null);
        otpFragment.setArguments(arguments);
        fragment.initiateFragmentReplace(otpFragment, fragment.getId(), true, "");
        return Unit.INSTANCE;
    }
}
