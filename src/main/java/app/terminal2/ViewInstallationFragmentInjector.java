/*
 * Hilt component entry point that injects members into a ViewInstallationFragment.
 */
package app.terminal2;

import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationFragment;

public interface ViewInstallationFragmentInjector {
   void injectViewInstallationFragment(ViewInstallationFragment fragment);
}
