package app.merchant;

import com.pelnonor.viewers.mo.dordalin.search.TerminalConfirmationFragment;

/**
 * Single-method interface that receives a TerminalConfirmationFragment for injection.
 */
public interface TerminalConfirmationInjector {
    void injectTerminalConfirmationFragment(TerminalConfirmationFragment fragment);
}
