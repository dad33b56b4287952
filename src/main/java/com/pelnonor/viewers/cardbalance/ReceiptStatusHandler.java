/*
 * Reacts to a receipt download status for TransactionDetailsFragment with a dialog: the generic
 * retry string on any non-SUCCESS status, or a fixed success text on SUCCESS.
 */
package com.pelnonor.viewers.cardbalance;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state2.ResultStatus;

import com.pelnonor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReceiptStatusHandler extends Lambda<Unit> implements Function1<ResultStatus, Unit> {

    public final TransactionDetailsFragment fragment;

    public ReceiptStatusHandler(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Unit invoke(ResultStatus resultStatus) {
        // A null status also counts as failure, since only SUCCESS matches.
        if (resultStatus != ResultStatus.SUCCESS) {
            FragmentActivity activity = this.fragment.getActivity();
            // The failure dialog is skipped when no activity is attached.
            if (activity != null) {
                CommonUtilsKt.showInformationDialog(activity, this.fragment.getString(R.string.something_went_wrong_try_again), DismissReceiptErrorDialog.INSTANCE);
            }
        } else {
            // requireActivity throws IllegalStateException if the fragment is detached at this
            // point.
            CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), "Receipt Downloaded Successfully", DismissReceiptSuccessDialog.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
