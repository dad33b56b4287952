/*
 * When the dialog it listens to is dismissed, calls the held Bank's showCbBlankOverlay with 8, the
 * value of View.GONE.
 */
package otp.ui;

import android.content.DialogInterface;

import com.payu.custombrowser.Bank;

public final class BankDismissListener implements DialogInterface.OnDismissListener {
    public final Bank bank;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Bank bank = this.bank;
        bank.showCbBlankOverlay(8);
    }

    public BankDismissListener(Bank bank) {
        this.bank = bank;
    }
}
