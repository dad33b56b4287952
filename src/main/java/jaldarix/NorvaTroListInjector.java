/*
 * Declares the component method that supplies dependencies to ViewNorvaTroListFragment.
 */
package jaldarix;

import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.fragment.ViewNorvaTroListFragment;

public interface NorvaTroListInjector {

    void injectViewNorvaTroListFragment(ViewNorvaTroListFragment fragment);
}
