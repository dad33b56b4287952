/*
 * Callback that receives the ResultStatus of a receipt download and reports the outcome in an
 * information dialog on the receipt fragment's activity. SUCCESS shows a fixed success message
 * closed by DismissDialogNinth. Any other status, null included, shows the
 * something_went_wrong_try_again string, closed by DismissDialogEighth.
 */
package com.pelnonor.viewers.prirolin;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state2.ResultStatus;

import com.pelnonor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReceiptDownloadResultHandler extends Lambda implements Function1 {
    public final PriroLinReceiptDetailFragment receiptFragment;

    public ReceiptDownloadResultHandler(PriroLinReceiptDetailFragment receiptFragment) {
        super(1);
        this.receiptFragment = receiptFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultStatus it = (ResultStatus) obj;
        // The comparison is by reference, so a null status goes to the failure branch instead of
        // throwing.
        if (it != ResultStatus.SUCCESS) {
            PriroLinReceiptDetailFragment priroLinReceiptDetailFragment = this.receiptFragment;
            FragmentActivity activity = priroLinReceiptDetailFragment.getActivity();
            // No dialog is shown while the fragment is detached, because no activity exists to
            // host it.
            if (activity != null) {
                String errorMessage = priroLinReceiptDetailFragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, errorMessage, DismissDialogEighth.INSTANCE);
            }
        } else {
            PriroLinReceiptDetailFragment priroLinReceiptDetailFragment2 = this.receiptFragment;
            String successMessage = "Receipt Downloaded Successfully";
            FragmentActivity activity2 = priroLinReceiptDetailFragment2.getActivity();
            // Skips the success dialog if the fragment is detached, like the failure branch.
            if (activity2 != null) {
                CommonUtilsKt.showInformationDialog(activity2, successMessage, DismissDialogNinth.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
