package com.pelnonor.viewers.balancetransfer.ccmscards;

import android.app.Dialog;

import app.balancetransfer.ccms.CcmsToCardResultHandler;
import app.dialogs.CommonUtilsKt;
import observers.LiveDataObserver;

import com.pelnonor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the validation code of a CCMS-to-card transfer: 1000 asks the user to confirm and then
 * starts the transfer, any other code is the message resource shown in an information dialog.
 */
public final class ResponseDialogHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CCMSToCardFragment fragment;
    public final String sourceCardNumber;
    public final String amount;

    public ResponseDialogHandler(CCMSToCardFragment fragment, String sourceCardNumber, String amount) {
        super(1);
        this.fragment = fragment;
        this.sourceCardNumber = sourceCardNumber;
        this.amount = amount;
    }

    @Override
    public Unit invoke(Integer code) {
        if (code != null && code == 1000) {
            CommonUtilsKt.showConfirmationDialog(this.fragment.requireActivity(),
                    this.fragment.getString(R.string.ccms_to_card_confirm, this.amount, this.sourceCardNumber),
                    new ConfirmAction(), new CancelAction());
        } else if (code != null) {
            CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), this.fragment.getString(code), new CancelAction());
        }
        return Unit.INSTANCE;
    }

    /**
     * Closes the confirmation, hides the submit button and starts the transfer; CcmsToCardResultHandler
     * shows its answer.
     */
    public final class ConfirmAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
        public ConfirmAction() {
            super(1);
        }

        @Override
        public Unit invoke(Dialog dialog) {
            dialog.dismiss();
            CommonUtilsKt.hideKeyboardFrom(fragment.requireActivity(), null);
            fragment.binding.submitButton.setVisibility(android.view.View.INVISIBLE);
            fragment.showBaseLoader();
            String customerId = fragment.customerId == null ? "" : fragment.customerId;
            String mobileNo = fragment.filterText == null ? "" : fragment.filterText;
            LiveDataObserver.observe(fragment, fragment.getViewModel().ccmsToCardTransfer(sourceCardNumber, amount, mobileNo, customerId),
                    new CcmsToCardResultHandler(fragment));
            return Unit.INSTANCE;
        }
    }

    /**
     * Closes the dialog; the form stays as it was.
     */
    public static final class CancelAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
        public CancelAction() {
            super(1);
        }

        @Override
        public Unit invoke(Dialog dialog) {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

}
