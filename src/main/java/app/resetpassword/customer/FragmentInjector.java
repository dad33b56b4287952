/*
 * Contract the generated component must satisfy so HiltFragmentBase can inject the reset-password
 * customer fragment.
 */
package app.resetpassword.customer;

import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment.ResetPasswordCustomerFragment;

public interface FragmentInjector {
    void injectResetPasswordCustomerFragment(ResetPasswordCustomerFragment fragment);

}
