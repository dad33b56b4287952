/*
 * Handles the outcome of saving a receipt file for TransactionDetailsFragment. On failure it shows
 * a generic retry dialog; on SUCCESS it deletes the file captured at construction, posts a receipt
 * notification for the saved file and shows a success dialog.
 */
package com.pelnonor.viewers.cardbalance;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.location.ReceiptNotifier;
import app.state2.ResultStatus;

import com.pelnonor.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReceiptFileHandler extends Lambda<Unit> implements Function2<ResultStatus, File, Unit> {

    public final TransactionDetailsFragment fragment;

    public final File file;

    public ReceiptFileHandler(TransactionDetailsFragment transactionDetailsFragment, File file) {
        super(2);
        this.fragment = transactionDetailsFragment;
        this.file = file;
    }

    @Override
    public final Unit invoke(ResultStatus resultStatus, File file) {
        ResultStatus status = resultStatus;
        File savedFile = file;
        // Any non-SUCCESS status, null included, takes the error path, and the dialog is skipped
        // when the fragment has no activity.
        if (status != ResultStatus.SUCCESS) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                CommonUtilsKt.showInformationDialog(activity, this.fragment.getString(R.string.something_went_wrong_try_again), DismissReceiptFileErrorDialog.INSTANCE);
            }
        } else {
            // Deletes the file captured at construction, while the notification below uses
            // savedFile from invoke.
            this.file.delete();
            // The notification needs a non-null saved file and an attached activity; without them
            // only the success dialog is shown.
            if (savedFile != null) {
                File absoluteFile = savedFile.getAbsoluteFile();
                if (absoluteFile != null) {
                    FragmentActivity activity2 = this.fragment.getActivity();
                    if (activity2 != null) {
                        ReceiptNotifier.showReceiptNotification(activity2, "Payment Receipt", "Receipt Downloaded Successfully", absoluteFile);
                    }
                }
            }
            // requireActivity throws here if the fragment is detached, unlike the getActivity
            // checks above.
            CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), "Receipt Downloaded Successfully", DismissReceiptFileSuccessDialog.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
