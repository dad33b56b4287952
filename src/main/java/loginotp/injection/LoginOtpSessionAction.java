/*
 * Dialog action that clears the stored session through the view model, keeps the remembered
 * credentials when remember-me was on, and finally dismisses the dialog.
 */
package loginotp.injection;

import android.app.Dialog;

import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment;

import app.prefs.SharedPreferencesExtKt;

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
        // All saved values are read before clearPreferences, since clearing would erase them.
        LoginOtpValidationFragment fragment = this.fragment;
        boolean rememberMe = fragment.getViewModel().isRememberMe();
        String password = fragment.getViewModel().getSavedPassword();
        String userName = fragment.getViewModel().getUserName();
        // A missing MobileNo entry reads as an empty string, and that empty string is what gets
        // written back.
        String mobileNumber = fragment.getViewModel().getRepository().userPrefs.prefs.getString("MobileNo", "");
        fragment.getViewModel().clearPreferences();
        // Put the remembered values back after the session has been cleared
        if (rememberMe) {
            fragment.getViewModel().setPassword(password);
            SharedPreferencesExtKt.writeString(fragment.getViewModel().getRepository().userPrefs.prefs, "UserName", userName);
            fragment.getViewModel().setMobileNo(mobileNumber);
            // apply() queues the write to disk asynchronously rather than finishing it before the
            // dialog closes.
            fragment.getViewModel().getRepository().userPrefs.prefs.edit().putBoolean("RememberMe", true).apply();
        }
        // The dialog closes only after the preferences are rewritten, whether or not remember-me
        // was set.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
