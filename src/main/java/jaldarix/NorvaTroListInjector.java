package jaldarix;

import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.fragment.ViewNorvaTroListFragment;

/**
 * Component cast target for injecting the list fragment.
 */
public interface NorvaTroListInjector {

    void inject(ViewNorvaTroListFragment fragment);
}
