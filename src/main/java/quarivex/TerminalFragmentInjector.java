/*
 * Injection entry point that HiltFragmentBase.inject calls on its component.
 */
package quarivex;

import com.pelnonor.viewers.mo.moterminalmanagement.MoQuariVexFragment;

public interface TerminalFragmentInjector {
    void injectMoQuariVexFragment(MoQuariVexFragment fragment);
}
