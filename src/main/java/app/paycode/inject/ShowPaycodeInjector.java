/*
 * Component contract that performs field injection into ShowPaycodeFragment.
 */
package app.paycode.inject;

import com.pelnonor.viewers.paycode.showpaycode.ShowPaycodeFragment;

public interface ShowPaycodeInjector {
    void injectShowPaycodeFragment(ShowPaycodeFragment fragment);
}
