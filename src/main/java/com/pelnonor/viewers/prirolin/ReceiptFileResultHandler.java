/*
 * Two-argument callback that receives a ResultStatus and the saved receipt File. On any status
 * other than SUCCESS, null included, it shows the generic error dialog, but only when an activity
 * is attached. On SUCCESS it deletes the temporary file given at construction. It then posts a
 * "Payment Receipt" notification for the saved file's absolute path when both the file and the
 * activity exist. Last, it shows the success dialog.
 */
package com.pelnonor.viewers.prirolin;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.location.ReceiptNotifier;
import app.state2.ResultStatus;

import com.pelnonor.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReceiptFileResultHandler extends Lambda implements Function2 {
    public final PriroLinReceiptDetailFragment receiptFragment;
    public final File tempFile;

    public ReceiptFileResultHandler(PriroLinReceiptDetailFragment receiptFragment, File tempFile) {
        super(2);
        this.receiptFragment = receiptFragment;
        this.tempFile = tempFile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultStatus resultStatus = (ResultStatus) obj;
        File file = (File) obj2;
        if (resultStatus != ResultStatus.SUCCESS) {
            PriroLinReceiptDetailFragment priroLinReceiptDetailFragment = this.receiptFragment;
            FragmentActivity activity = priroLinReceiptDetailFragment.getActivity();
            if (activity != null) {
                String errorMessage = priroLinReceiptDetailFragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, errorMessage, DismissDialogEleventh.INSTANCE);
            }
        } else {
            // The temporary file is removed only on success; after a failure it stays on disk.
            this.tempFile.delete();
            // When no file is returned, the notification is skipped but the success dialog below
            // still appears.
            if (file != null) {
                File absoluteFile = file.getAbsoluteFile();
                if (absoluteFile != null) {
                    FragmentActivity activity2 = this.receiptFragment.getActivity();
                    if (activity2 != null) {
                        ReceiptNotifier.showReceiptNotification(activity2, "Payment Receipt",
                                "Receipt Downloaded Successfully", absoluteFile);
                    }
                }
            }
            PriroLinReceiptDetailFragment priroLinReceiptDetailFragment2 = this.receiptFragment;
            String successMessage = "Receipt Downloaded Successfully";
            // requireActivity throws IllegalStateException when the fragment is detached, whereas
            // the other dialogs here are skipped in that case.
            CommonUtilsKt.showInformationDialog(priroLinReceiptDetailFragment2.requireActivity(), successMessage, DismissDialogTwelfth.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
