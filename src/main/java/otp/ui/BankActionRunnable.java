/*
 * Runs one of three Bank UI actions, chosen by the integer given at construction. Action 0 injects
 * a stored user id into the page through a javascript: URL. Action 1 hides U1 and resets T1, but
 * only while the fragment is still attached. Any other value dismisses the loader.
 */
package otp.ui;

import android.view.View;

import com.payu.custombrowser.Bank;

public final class BankActionRunnable implements Runnable {
    public final int action;
    public final Bank bank;

    public BankActionRunnable(Bank bank, int action) {
        this.action = action;
        this.bank = bank;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                Bank bank = this.bank;
                String version = Bank.Version;
                try {
                    // Prefill the stored user id into the bank page
                    if (!(bank.k2.u(bank.b.getApplicationContext(), bank.Z1) == null || bank.k2.u(bank.b.getApplicationContext(), bank.Z1).equals(""))) {
                        bank.P1.loadUrl("javascript:" + bank.Y.getString(bank.getString(StringIds.cb_populate_user_id)) + "(\"" + bank.k2.u(bank.b.getApplicationContext(), bank.Z1) + "\")");
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        bank.addEventAnalytics("cb_exception", "getUserId_" + e.getMessage());
                    }
                }
                return;
            }
            case 1: {
                Bank bank = this.bank;
                String version = Bank.Version;
                // The views are left alone once the activity is gone or finishing, or the fragment
                // is being removed or is not added.
                if (!(bank.b == null || bank.b.isFinishing() || bank.isRemoving() || !bank.isAdded())) {
                    bank.U1.setVisibility(View.GONE);
                    bank.T1 = 0;
                }
                return;
            }
            default: {
                Bank bank = this.bank;
                String version = Bank.Version;
                bank.dismissPayULoader();
                return;
            }
        }
    }
}
