package app.login;

import android.app.Dialog;

import com.pelnonor.viewers.landing.login.LoginFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Dialog action that copies the view model's login values into the stored session when they are
 * valid.
 */
public final class LoginSaveAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final LoginFragment fragment;
    public LoginSaveAction(LoginFragment fragment) { super(1); this.fragment = fragment; }
    @Override
    public Unit invoke(Dialog dialog) {
        // All values are read before clearErrors so clearing cannot change what gets saved.
        boolean validLogin = fragment.getViewModel().isValid();
        String confirmUser = fragment.getViewModel().getUsername();
        String confirmPass = fragment.getViewModel().getPassword();
        String confirmTok = fragment.getViewModel().getToken();
        String confirmDev = fragment.getViewModel().getDeviceId();
        fragment.getViewModel().clearErrors();
        if (validLogin) {
            fragment.getViewModel().credentials.username = confirmUser;
            fragment.getViewModel().setPassword(confirmPass);
            fragment.getRepository().session.setToken(confirmTok);
            fragment.getViewModel().setDeviceId(confirmDev);
            // Remember-me is forced on for a valid save.
            fragment.getRepository().session.setRememberMe(true);
        }
        // The dialog closes whether or not the values were valid.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
