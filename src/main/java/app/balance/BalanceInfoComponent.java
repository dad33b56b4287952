/*
 * Declares the injection entry point that hands a BalanceInfoFragment its dependencies.
 */
package app.balance;

import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment;

public interface BalanceInfoComponent  {
    void injectBalanceInfoFragment(BalanceInfoFragment fragment);
}
