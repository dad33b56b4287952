package app.balance.menu;

import com.pelnonor.viewers.balancetransfer.BalanceTransferFragment;

public interface BalanceTransferCallback {
    public void showBalanceTransfer(BalanceTransferFragment transferFragment);
}
