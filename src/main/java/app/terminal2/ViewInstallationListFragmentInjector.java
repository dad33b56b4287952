/*
 * Hilt component entry point that injects members into a ViewInstallationListFragment instance.
 */
package app.terminal2;

import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationListFragment;

public interface ViewInstallationListFragmentInjector {
   void injectViewInstallationListFragment(ViewInstallationListFragment fragment);
}
