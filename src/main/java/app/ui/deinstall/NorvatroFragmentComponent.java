package app.ui.deinstall;

import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.ViewNorvaTroRequestFragment;

/**
 * Injection entry point that the norvatro base class casts its generated component to.
 */
public interface NorvatroFragmentComponent {
    void injectViewNorvaTroRequestFragment(ViewNorvaTroRequestFragment viewNorvaTroRequestFragment);
}
