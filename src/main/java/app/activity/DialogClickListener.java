/*
 * Shared dialog click handler whose behaviour is chosen by the kind fixed at construction, with
 * target cast to the matching owner type on each click. Kind 0 hands the click to BaseFragment's
 * date-selection handler. Kind 1 hides parts of a receipt screen and posts a ReceiptActionRunnable
 * to the fragment's handler. Any other kind runs a Bank screen's back-confirmation teardown and
 * finishes its activity.
 */
package app.activity;

import android.content.DialogInterface;

import android.view.View;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.prirolin.PriroLinReceiptDetailFragment;
import com.payu.custombrowser.Bank;
import com.payu.custombrowser.BankMembers;

import app.prirolin.ReceiptActionRunnable;


public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind selects which owner this listener was created for
        switch (kind) {
            case 0:
                BaseFragment.onDateSelectionDialogClick((BaseFragment) target, dialog, which);
                break;
            case 1:
                PriroLinReceiptDetailFragment.BindingCallback callback = (PriroLinReceiptDetailFragment.BindingCallback) target;

                // The title, share button and footer are hidden before posting so they are left out
                // of the receipt image; item 0 saves it and item 1 shares it.
                switch (which) {
                    case 0:
                        callback.fragment.showBaseLoader();
                        callback.fragment.binding.receiptTitleText.setVisibility(View.GONE);
                        callback.fragment.binding.receiptShareButton.setVisibility(View.GONE);
                        callback.fragment.binding.receiptFooterText.setVisibility(View.GONE);
                        // Posting defers the action to a later message on the fragment's handler
                        // instead of running it inside this click callback. Item 0 passes 1 as the
                        // runnable's second argument and item 1 passes 0.
                        callback.fragment.handler.post(new ReceiptActionRunnable(callback.fragment, 1));
                        break;
                    case 1:
                        callback.fragment.showBaseLoader();
                        callback.fragment.binding.receiptTitleText.setVisibility(View.GONE);
                        callback.fragment.binding.receiptShareButton.setVisibility(View.GONE);
                        callback.fragment.binding.receiptFooterText.setVisibility(View.GONE);
                        callback.fragment.handler.post(new ReceiptActionRunnable(callback.fragment, 0));
                        break;
                    default:
                        // Any other item index does nothing and leaves every view visible.
                        break;
                }
                break;
            default:
                // Target must be a Bank here. The steps run in this order: postToPaytxn, cancel
                // the pending dialog, kill the snooze service, cancel the notification, log the
                // analytics event, dismiss the snooze window, notify the callback, then finish the
                // activity.
                Bank bank = (Bank) target;
                BankMembers.postToPaytxn(bank);

                // pendingDialog may return null, so cancel is only called on a dialog that exists
                // and is showing.
                if (BankMembers.pendingDialog(bank) != null && BankMembers.pendingDialog(bank).isShowing()) {
                    BankMembers.pendingDialog(bank).cancel();
                }

                bank.killSnoozeService();

                BankMembers.cancelTransactionNotification(bank);

                bank.addEventAnalytics("user_input", "back_button_ok");
                bank.dismissSnoozeWindow();
                // onBackApprove runs only when getPayuCustomBrowserCallback returns a non-null
                // callback; the activity is finished either way.
                if (com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback() != null) {
                    com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback().onBackApprove();
                }

                BankMembers.activity(bank).finish();
                break;
        }
    }

    public final int kind;

    public final Object target;

    /**
     * Target must match kind: a BaseFragment for 0, a BindingCallback for 1, and a Bank otherwise.
     * A mismatch shows up as a ClassCastException on the first click.
     */
    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
