/*
 * Lets the generated component inject dependencies into a ChangePasswordFragment.
 */
package app.changepassword.ui;

import com.pelnonor.viewers.changepassword.ChangePasswordFragment;

public interface FragmentInjector {
    void injectChangePasswordFragment(ChangePasswordFragment fragment);
}
