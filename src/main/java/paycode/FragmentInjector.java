/*
 * Injection entry point that fills a PaycodeGenerationFragment's dependencies; HiltBaseFragment
 * calls it at most once per instance.
 */
package paycode;

import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;

public interface FragmentInjector {
   void injectPaycodeGenerationFragment(PaycodeGenerationFragment fragment);
}
