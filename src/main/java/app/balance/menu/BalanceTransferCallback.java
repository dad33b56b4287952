/*
 * Lets a balance transfer fragment be handed to an injector for its dependencies.
 */
package app.balance.menu;

import com.pelnonor.viewers.balancetransfer.BalanceTransferFragment;

public interface BalanceTransferCallback {
    public void injectBalanceTransferFragment(BalanceTransferFragment transferFragment);
}
