/*
 * Checked-change listener for the login screen's remember-me toggle that turns remembering on and
 * hides the soft keyboard.
 */
package app.login.listeners;

import android.widget.CompoundButton;

import app.databinding.FragmentLoginBinding;

import app.dialogs.CommonUtilsKt;

import com.pelnonor.viewers.landing.login.LoginFragment;

public final class LoginToggleListener implements CompoundButton.OnCheckedChangeListener {
    public interface LoginToggleHost {}
    public final LoginToggleHost host;
    public LoginToggleListener(LoginToggleHost host, int sourceId) { this.host = host; }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The host must actually be a FragmentLoginBinding, or the cast throws; with no bound
        // handler nothing happens.
        LoginFragment.LoginHandler handler = ((FragmentLoginBinding) host).mFragment;
        if (handler != null) {
            // Only checking the box sets remember-me; unchecking leaves the stored flag as it is,
            // but the keyboard is hidden in both cases.
            if (isChecked) handler.fragment.getRepository().getRepository().setRememberMe(true);
            CommonUtilsKt.hideKeyboardFrom(handler.fragment.requireActivity(), buttonView);
        }
    }
}
