/*
 * Turns the status code of a transfer check into the next dialog: the success code opens a
 * confirmation dialog whose positive action is ConfirmTransferAction, and any other code opens an
 * information dialog with an error text. The fragment and the three card numbers are kept only to
 * pass them on to that action and to the message.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransferResponseHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CardToCardFragment fragment;
    public final java.lang.String cardNumber;
    public final java.lang.String sourceCardNumber;
    public final java.lang.String targetCardNumber;
    
    public TransferResponseHandler(CardToCardFragment fragment, java.lang.String cardNumber, java.lang.String sourceCardNumber, java.lang.String targetCardNumber) {
        super(1);
        this.fragment = fragment;
        this.cardNumber = cardNumber;
        this.sourceCardNumber = sourceCardNumber;
        this.targetCardNumber = targetCardNumber;
    }
    
    // 1000 means the transfer may go ahead; any other value is shown as an error message resource.
    @java.lang.Override()
    public Unit invoke(@org.jetbrains.annotations.Nullable()
    Integer it) {
        // A null status is treated as failure and shows the generic retry text instead of a
        // resource lookup; for example 1000 leads to confirmation, null to the generic text, and
        // any other code is used as a string resource id.
        if (it == null || it.intValue() != 1000) {
            // getActivity is null after detach, and then no error dialog appears; the success
            // branch uses requireActivity, which throws in that state.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                CommonUtilsKt.showInformationDialog(activity,
                        fragment.getString(it != null ? it.intValue()
                        : com.pelnonor.R.string.something_went_wrong_try_again), DismissDialogAction.INSTANCE);
            }
        } else {
            // The message resource is formatted with cardNumber, so it needs exactly one format
            // argument.
            CommonUtilsKt.showConfirmationDialog(fragment.requireActivity(),
                    fragment.getString(com.pelnonor.R.string.card_ccms_from_confirmation_message, cardNumber),
                    new ConfirmTransferAction(fragment, cardNumber, sourceCardNumber, targetCardNumber),
                    CancelDialogAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
