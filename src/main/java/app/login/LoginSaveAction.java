/*
 * Dialog action that saves the login form's values as remembered credentials when they pass
 * validation, then closes the dialog.
 */
package app.login;

import android.app.Dialog;

import com.pelnonor.viewers.landing.login.LoginFragment;

import app.settings.DeviceInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginSaveAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final LoginFragment fragment;
    public LoginSaveAction(LoginFragment fragment) { super(1); this.fragment = fragment; }
    @Override
    public Unit invoke(Dialog dialog) {
        // All values are read before the form is reset so resetting cannot change what gets saved.
        String confirmUser = fragment.getViewModel().getUserName();
        String confirmPass = fragment.getViewModel().getSavedPassword();
        // The login counts as valid only when the validation result's value equals 1000; a null or
        // any other value skips saving.
        boolean validLogin = Integer.valueOf(1000).equals(fragment.getRepository().validateLoginInput(confirmUser, confirmPass).getValue());
        String confirmTok = fragment.getViewModel().getString("Token", "");
        String confirmDev = fragment.getRepository().getRepository().getDeviceId();
        fragment.resetLoadingState();
        // On success the user name, password, token and device id are all written back, and
        // remember-me is switched on.
        if (validLogin) {
            fragment.getViewModel().setString("UserName", confirmUser);
            fragment.getViewModel().setPassword(confirmPass);
            DeviceInfo.token = confirmTok;
            fragment.getRepository().getRepository().androidId = confirmDev;
            fragment.getRepository().getRepository().setRememberMe(true);
        }
        // The dialog is dismissed whether or not the credentials were saved.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
