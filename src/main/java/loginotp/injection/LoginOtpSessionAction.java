package loginotp.injection;

import android.app.Dialog;

import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Session action */
public final class LoginOtpSessionAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final LoginOtpValidationFragment fragment;

    public LoginOtpSessionAction(LoginOtpValidationFragment loginOtpValidationFragment) {
        super(1);
        this.fragment = loginOtpValidationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Dialog dialog) {
        // All saved values are read before clearSession, since clearing would erase them.
        LoginOtpValidationFragment fragment = this.fragment;
        boolean rememberMe = fragment.getViewModel().isRememberMeEnabled();
        String loginId = fragment.getViewModel().getSavedLoginId();
        String userName = fragment.getViewModel().getSavedUserName();
        String mobileNumber = fragment.getViewModel().getSavedMobileNumber();
        fragment.getViewModel().clearSession();
        // Put the remembered values back after the session has been cleared
        if (rememberMe) {
            fragment.getViewModel().preferences.loginId = loginId;
            fragment.getViewModel().setSavedUserName(userName);
            fragment.getViewModel().preferences.setMobileNumber(mobileNumber);
            fragment.getViewModel().preferences.setRememberMe(true);
        }
        // Dismissed last, after the preferences are settled.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
