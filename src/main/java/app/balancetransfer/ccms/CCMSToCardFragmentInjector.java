package app.balancetransfer.ccms;

import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment;

/**
 * Injects the dependencies of a CCMSToCardFragment.
 */
public interface CCMSToCardFragmentInjector {
  /**
   * Called once per fragment instance from HiltCCMSToCardFragment.inject.
   */
  void injectCCMSToCardFragment(CCMSToCardFragment fragment);
}
