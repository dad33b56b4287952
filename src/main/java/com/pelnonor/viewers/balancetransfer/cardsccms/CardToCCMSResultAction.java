/*
 * Acts on the Integer result of a check before a transfer. A result of 1000 shows a confirmation
 * dialog naming the source card, and confirming it runs CardToCCMSConfirmAction. Any other result
 * shows an information dialog instead.
 */
package com.pelnonor.viewers.balancetransfer.cardsccms;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;

import app.dialogs.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CardToCCMSResultAction extends Lambda implements Function1 {
    public final CardToCCMSFragment this$0;
    public final String $sourceCardNumber;
    public final String $targetCardNumber;

    @Override
    public Object invoke(Object obj) {
        Integer code = (Integer) obj;
        // A null code shows the something_went_wrong_try_again text. Any other value, for example
        // 1001, is passed straight to getString as a string resource ID.
        if (code == null || code.intValue() != 1000) {
            FragmentActivity activity = this.this$0.getActivity();
            // If the fragment is detached, the information dialog is skipped. The confirmation
            // branch uses requireActivity, which would throw in that case.
            if (activity != null) {
                CommonUtilsKt.showInformationDialog(activity, this.this$0.getString(code == null ? R.string.something_went_wrong_try_again : code.intValue()), DismissDialogAction.INSTANCE);
            }
        } else {
            String message = this.this$0.getString(R.string.card_ccms_from_confirmation_message, this.$sourceCardNumber);
            CommonUtilsKt.showConfirmationDialog(this.this$0.requireActivity(), message, new CardToCCMSConfirmAction(this.this$0, this.$sourceCardNumber, this.$targetCardNumber), DismissDialogActionAlt.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }

    public CardToCCMSResultAction(CardToCCMSFragment fragment, String sourceCardNumber, String targetCardNumber) {
        super(1);
        this.this$0 = fragment;
        this.$sourceCardNumber = sourceCardNumber;
        this.$targetCardNumber = targetCardNumber;
    }
}
