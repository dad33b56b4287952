/*
 * Click handler for a snooze confirmation view on Bank. It logs and counts the confirmation and
 * stops outside touches from closing I1. It then changes the title and status texts to the
 * confirm-transaction wording, shows a3 and calls its b(), and hides the button and three text
 * views. Last, it asks Bank to verify the payment through the snooze service.
 */
package otp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.payu.custombrowser.Bank;

public final class SnoozeConfirmClickListener implements View.OnClickListener {
    public final Button confirmButton;
    public final TextView detailView;
    public final TextView footerView;
    public final Bank bank;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;

    public SnoozeConfirmClickListener(Bank bank, TextView titleView, TextView statusView, Button confirmButton, TextView detailView, TextView subtitleView, TextView footerView) {
        this.titleView = titleView;
        this.statusView = statusView;
        this.confirmButton = confirmButton;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.bank = bank;
        this.footerView = footerView;
    }

    @Override
    public final void onClick(View view) {
        Bank bank = this.bank;
        TextView titleView = this.titleView;
        TextView statusView = this.statusView;
        Button confirmButton = this.confirmButton;
        TextView detailView = this.detailView;
        TextView subtitleView = this.subtitleView;
        TextView footerView = this.footerView;
        String version = Bank.Version;
        bank.addEventAnalytics("snooze_backward_window_action", "confirm_deduction_y");
        // The counter goes up on every click; the button is hidden just below, so another click
        // needs the view shown again first.
        bank.snoozeCountBackwardJourney++;
        // With outside-touch cancel turned off, the status layout set below stays up while
        // verification runs.
        bank.I1.setCanceledOnTouchOutside(false);
        titleView.setText(bank.b.getResources().getString(StringIds.cb_confirm_transaction));
        statusView.setText(bank.b.getString(StringIds.cb_transaction_status));
        bank.a3.setVisibility(View.VISIBLE);
        bank.a3.b();
        confirmButton.setVisibility(View.GONE);
        detailView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        // Verification starts only after every view has been switched, so the status layout is
        // already in place when any result arrives.
        bank.startSnoozeServiceVerifyPayment(bank.b.getResources().getString(StringIds.cb_user_input_confirm_transaction));
    }
}
