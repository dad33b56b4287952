/*
 * Injection entry point the login fragment's Hilt component is cast to.
 */
package app.login;

import com.pelnonor.viewers.landing.login.LoginFragment;

public interface LoginFragmentComponent {
    void injectLoginFragment(LoginFragment f);
}
