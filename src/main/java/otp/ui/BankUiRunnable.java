/*
 * Runnable that forwards to one of two Bank methods: action 0 dismisses the loader and any other
 * value calls onPageFinished. It holds no state beyond the fragment and the selector, so it can be
 * posted more than once.
 */
package otp.ui;

import com.payu.custombrowser.Bank;

public final class BankUiRunnable implements Runnable {
    public final int action;
    public final Bank bank;

    public BankUiRunnable(Bank bank, int action) {
        this.action = action;
        this.bank = bank;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                Bank bank = this.bank;
                String version = Bank.Version;
                bank.dismissPayULoader();
                return;
            }
            default: {
                Bank bank = this.bank;
                String version = Bank.Version;
                bank.onPageFinished();
                return;
            }
        }
    }
}
