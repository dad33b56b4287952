package transactionsummary;

import android.view.View;

import com.payu.custombrowser.Bank;
import com.payu.custombrowser.BankMembers;

/**
 * Click listener whose classId picks the behaviour. classId 0 (a transaction row) does nothing,
 * and any other value handles a snooze window cancel on a Bank target.
 */
public final class SnoozeClickListener implements View.OnClickListener {
    public final int classId;
    public final int action;
    public final Object target;

    public SnoozeClickListener(Object target, int action, int classId) {
        this.classId = classId;
        this.target = target;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.classId) {
            case 0:
                return;
            default:
                // Snooze window cancel click: count it, log analytics and close the window
                Bank bank = (Bank) this.target;
                int snoozeAction = this.action;
                String version = Bank.Version;
                // Backward-journey clicks go to a separate counter, and the window action event is
                // logged only outside the backward journey.
                // The flag and the counters are protected members of the PayU browser classes, so
                // this package reaches them through BankMembers.
                BankMembers.countSnooze(bank, BankMembers.isBackwardJourneyStarted(bank));
                bank.addEventAnalytics("snooze_interaction_time", "-1");
                if (!BankMembers.isBackwardJourneyStarted(bank)) {
                    bank.addEventAnalytics("snooze_window_action", "snooze_cancel_window_click");
                }
                // Only action 2 also stops the snooze service; the window is dismissed for every
                // action.
                if (snoozeAction == 2) {
                    bank.killSnoozeService();
                }
                bank.dismissSnoozeWindow();
                return;
        }
    }
}
