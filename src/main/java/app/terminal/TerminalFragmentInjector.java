/*
 * Member-injection hook that HiltTerminalFragment reaches by casting its generated component.
 */
package app.terminal;

import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalFragment;

public interface TerminalFragmentInjector {
    void injectMoTerminalFragment(MoTerminalFragment fragment);
}
