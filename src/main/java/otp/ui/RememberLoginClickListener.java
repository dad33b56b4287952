/*
 * Click listener for the remember-login checkbox built by NativeHelperRunnable. It copies the
 * checkbox state into Bank.d3, which sets the checkbox's start state the next time the helper is
 * built, and logs y or n as user input.
 */
package otp.ui;

import android.view.View;
import android.widget.CheckBox;

import com.payu.custombrowser.Bank;

public class RememberLoginClickListener implements View.OnClickListener {
    public final Bank bank;
    public final CheckBox checkBox;

    public RememberLoginClickListener(Bank bank, CheckBox checkBox) {
        this.bank = bank;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        bank.d3 = checkBox.isChecked();

        if (bank.d3)
            bank.addEventAnalytics("user_input", "nb_remember_login_y");
        else
            bank.addEventAnalytics("user_input", "nb_remember_login_n");
    }
}
