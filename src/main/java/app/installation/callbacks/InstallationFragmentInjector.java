/*
 * Injection entry point that HiltFragmentBase casts its component to before injecting
 * InstallationRequestFragment.
 */
package app.installation.callbacks;

import com.pelnonor.viewers.mo.moterminalmanagement.installation.InstallationRequestFragment;

public interface InstallationFragmentInjector {
    void injectInstallationRequestFragment(InstallationRequestFragment fragment);
}
