/*
 * Injection entry point taking a ResetPasswordMerchantFragment, reached by casting the fragment's
 * component.
 */
package app.resetpassword;

import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment;

public interface ResetPasswordFragmentInjector {
  void injectResetPasswordMerchantFragment(ResetPasswordMerchantFragment fragment);
}
