/*
 * OtpGenerationHiltBase.inject casts the generated component to this contract for injection.
 */
package loginotp.injection;

import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment;

public interface OtpGenerationInjector {

    void injectOtpGenerationFragment(OtpGenerationFragment otpGenerationFragment);
}
