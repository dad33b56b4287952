package app.activity;

import android.content.DialogInterface;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.prirolin.PriroLinReceiptDetailFragment;
import com.payu.custombrowser.Bank;

import app.prirolin.ReceiptActionRunnable;

import tasks.ActivityRunnable;

import browser.PayuCallbackHolder;

/**
 * One listener class serves three owners; kind picks the branch and target must match it, or the
 * cast fails.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface d, int w) {
        // kind selects which owner this listener was created for
        switch (kind) {
            case 0:
                // Kind 0 passes the click straight to the fragment's date selection handling.
                BaseFragment.onDateSelectionDialogClick((BaseFragment) target, d, w);
                break;
            case 1:
                PriroLinReceiptDetailFragment.BindingCallback callback = (PriroLinReceiptDetailFragment.BindingCallback) target;

                // The action buttons are hidden before posting so they cannot be tapped again
                // while the loader shows; item 0 and item 1 post different work.
                switch (w) {
                    case 0:
                        callback.fragment.showBaseLoader();
                        callback.fragment.binding.actionsLayout.setVisibility(8);
                        callback.fragment.binding.downloadButton.setVisibility(8);
                        callback.fragment.binding.shareButton.setVisibility(8);
                        callback.fragment.handler.post(new ReceiptActionRunnable(callback.fragment, 1));
                        break;
                    case 1:
                        callback.fragment.showBaseLoader();
                        callback.fragment.binding.actionsLayout.setVisibility(8);
                        callback.fragment.binding.downloadButton.setVisibility(8);
                        callback.fragment.binding.shareButton.setVisibility(8);
                        callback.fragment.handler.post(new ActivityRunnable(callback.fragment, 10));
                        break;
                    // Any other item index does nothing here.
                    default:
                        break;
                }
                break;
            default:
                // Any kind other than 0 or 1 is treated as the bank back-confirmation, so target
                // must be a Bank.
                Bank bank = (Bank) target;
                bank.postToPaytxn();

                // The pending dialog is cancelled only when it exists and is showing, which avoids
                // a null dereference.
                if (bank.I1 != null && bank.I1.isShowing()) {
                    bank.I1.cancel();
                }

                bank.killSnoozeService();

                bank.cancelTransactionNotification();

                bank.addEventAnalytics("user_input", "back_button_ok");
                bank.dismissSnoozeWindow();
                // The browser callback is optional; onBackApprove is called only when one is
                // registered.
                if (PayuCallbackHolder.SINGLETON.getPayuCustomBrowserCallback() != null) {
                    PayuCallbackHolder.SINGLETON.getPayuCustomBrowserCallback().onBackApprove();
                }

                // The activity is finished last, after notifications, snooze state and analytics
                // have been handled.
                bank.b.finish();
                break;
        }
    }

    public final int kind;

    public final Object target;

    public DialogClickListener(Object o, int i) {
        kind = i;
        target = o;
    }
}
