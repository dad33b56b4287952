/*
 * Member-injection hook that HiltTerminalDetailsFragment reaches by casting its generated
 * component.
 */
package app.terminal;

import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalDetailsFragment;

public interface DetailsFragmentInjector {
    void injectMoTerminalDetailsFragment(MoTerminalDetailsFragment fragment);
}
