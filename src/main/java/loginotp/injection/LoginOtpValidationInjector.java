/*
 * LoginOtpValidationHiltBase.inject casts the generated component to this contract before
 * injecting.
 */
package loginotp.injection;

import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment;

public interface LoginOtpValidationInjector {

    void injectLoginOtpValidationFragment(LoginOtpValidationFragment loginOtpValidationFragment);
}
