/*
 * Routes a dialog click to one of four actions, chosen by the kind number passed to the
 * constructor along with the object the action works on. Kinds 0 and 1 abort a payment transaction
 * through a pay activity's view model. Kind 2 hands the click to BaseFragment.onDialogClick. Any
 * other kind treats the target as a TransactionDetailsFragment.StatementListener and starts work
 * on its fragment. The kind must match the target's type, because onClick casts target without
 * checking it.
 */
package app.drawables;

import android.content.DialogInterface;

import android.view.View;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.WebViewActivity;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment;

import app.dispatch.ActionRunnable;
import runnables.ActivityRunnable;

import java.util.Objects;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 or 2, and any other value for the statement case.
     */
    public final int kind;
    /**
     * Cast in onClick to the type that kind implies, so a mismatch throws ClassCastException on
     * the first click.
     */
    public final Object target;

    public DialogClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                PayOptionsListViewActivity activity = (PayOptionsListViewActivity) this.target;
                int i = PayOptionsListViewActivity.DEFAULT_CODE;
                Objects.requireNonNull(activity);
                // Rebuilds the payment data from the current order on the activity's view model,
                // so the abort call carries that order's id, currency, amount, access code,
                // response hash and tId.
                CCPayDataModel payData = new CCPayDataModel();
                payData.setOrderId(activity.payOptionsViewModel.order.orderId);
                payData.setCurrency(activity.payOptionsViewModel.order.currency);
                payData.setAmount(activity.payOptionsViewModel.order.amount);
                payData.setAccessCode(activity.payOptionsViewModel.order.accessCode);
                payData.setResponseHash(activity.payOptionsViewModel.order.responseHash);
                payData.setTId(activity.payOptionsViewModel.order.tId);
                payData.setTrackingId("");
                activity.getApplicationContext();
                activity.transactionViewModel.abortTransaction(payData);
                return;
            }
            case 1: {
                WebViewActivity activity = (WebViewActivity) this.target;
                activity.getApplicationContext();
                // Unlike kind 0, reuses the payData the web view activity already holds instead of
                // building a new one.
                activity.viewModel.abortTransaction(activity.payData);
                return;
            }
            case 2: {
                BaseFragment.onDialogClick((BaseFragment) this.target, dialog, which);
                return;
            }
            default: {
                TransactionDetailsFragment.StatementListener listener = (TransactionDetailsFragment.StatementListener) this.target;
                // Only which values 0 and 1 do anything. Any other value, such as a negative
                // button code, returns with nothing changed.
                if (which != 0) {
                    // Both handled values first show the loader and hide the share image, logo
                    // image and action button. They differ only in the task they post: 1 posts
                    // ActionRunnable kind 11, while 0 posts ActivityRunnable kind 8.
                    if (which == 1) {
                        listener.fragment.showBaseLoader();
                        listener.fragment.binding.shareImage.setVisibility(View.GONE);
                        listener.fragment.binding.logoImage.setVisibility(View.GONE);
                        listener.fragment.binding.actionButton.setVisibility(View.GONE);
                        TransactionDetailsFragment fragment = listener.fragment;
                        // Queued on the fragment's handler as a message rather than run here, so
                        // it does not run inside this click callback.
                        fragment.handler.post(new ActionRunnable(fragment, 11));
                    }
                } else {
                    listener.fragment.showBaseLoader();
                    listener.fragment.binding.shareImage.setVisibility(View.GONE);
                    listener.fragment.binding.logoImage.setVisibility(View.GONE);
                    listener.fragment.binding.actionButton.setVisibility(View.GONE);
                    TransactionDetailsFragment fragment2 = listener.fragment;
                    fragment2.handler.post(new ActivityRunnable(fragment2, 8));
                }
                return;
            }
        }
    }
}
