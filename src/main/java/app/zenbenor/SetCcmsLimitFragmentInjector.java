/*
 * HiltInjectedFragment.inject casts its generated component to this interface so it can inject the
 * concrete fragment.
 */
package app.zenbenor;

import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment;

/** Injects the dependencies of [SetCCMSLimitAllCardFragment]. */
public interface SetCcmsLimitFragmentInjector {
  void injectSetCCMSLimitAllCardFragment(SetCCMSLimitAllCardFragment setCCMSLimitAllCardFragment);
}
