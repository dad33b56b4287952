/*
 * Dialog key listener that sends the hardware back key to the Bank fragment: on the back key's
 * key-down it logs a user-input analytics event and asks Bank to show its back-button dialog.
 */
package otp.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.payu.custombrowser.Bank;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final Bank bank;

    public BackKeyListener(Bank bank) {
        this.bank = bank;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Bank bank = this.bank;
        String version = Bank.Version;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            bank.addEventAnalytics("user_input", "payu_back_button".toLowerCase());
            bank.showBackButtonDialog();
        }
        // This returns true for every key, not only back, so the dialog never runs its own key
        // handling, including its default cancel on back.
        return true;
    }
}
