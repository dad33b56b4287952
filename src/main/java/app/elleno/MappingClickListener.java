/*
 * One click listener class serves two kinds of row, and the constructor used decides which. Kind 0
 * reports a card row's checkbox state to the card adapter's listener. Kind 1 checks the email
 * typed into a reset-password row and, when it passes and the record holds both a mobile number
 * and a registered email, hands all of them to that adapter's listener. The three Object fields
 * hold different things per kind and are cast back to match it.
 */
package app.elleno;

import android.text.Editable;
import android.view.View;


import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.GetCustomerCardDetailResponse;
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.ResetPasswordMerchantDetails;

import app.ui2.CancelDialogAction;
import app.ui2.DismissDialogAction;
import app.ui2.ResetPasswordAdapter;

import app.dialogs.CommonUtilsKt;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class MappingClickListener implements View.OnClickListener {
    /**
     * 0 means a card-mapping row and 1 a reset-password row; any value other than 0 takes the
     * default branch.
     */
    public final int kind;
    public final Object source;
    /**
     * detail and owner swap roles between kinds: kind 0 keeps the adapter in detail and the record
     * in owner, while kind 1 keeps the record in detail and the adapter in owner.
     */
    public final Object detail;
    public final int position;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ElleNoAdapter.ElleNoViewHolder holder = (ElleNoAdapter.ElleNoViewHolder) this.source;
                ElleNoAdapter adapter = (ElleNoAdapter) this.detail;
                int position = this.position;
                GetCustomerCardDetailResponse item = (GetCustomerCardDetailResponse) this.owner;
                // Read while the click is handled, so it gives the checkbox state after the tap
                // has toggled it.
                boolean checked = holder.binding.checkBox.isChecked();
                CardSelectionListener cardSelectionListener = adapter.listener;
                if (cardSelectionListener == null) {
                    cardSelectionListener = null;
                }
                cardSelectionListener.onCardSelected(position, item, checked);
                return;
            }

            default: {
                ResetPasswordAdapter.ResetPasswordViewHolder holder = (ResetPasswordAdapter.ResetPasswordViewHolder) this.source;
                ResetPasswordMerchantDetails item = (ResetPasswordMerchantDetails) this.detail;
                ResetPasswordAdapter adapter = (ResetPasswordAdapter) this.owner;
                int position = this.position;
                Editable text = holder.binding.etEmail.getText();
                String string = String.valueOf(text);

                // Only an exactly empty string counts as empty; input made only of spaces goes on
                // to the pattern check and fails there.
                boolean empty = Intrinsics.areEqual(string, "");
                if (empty) {
                    CommonUtilsKt.showInformationDialog(holder.context, "Enter your email ", DismissDialogAction.instance);

                } else {
                    boolean valid = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+").matcher(string).matches();
                    if (!valid) {
                        CommonUtilsKt.showInformationDialog(holder.context, "Enter Valid email Address ", CancelDialogAction.instance);

                    } else {

                        // A missing mobile number or registered email ends the click silently,
                        // with no dialog.
                        String mobile = item.getMobileNo();
                        if (mobile == null) {

                            return;
                        }

                        String email = item.getRegisteredEmailId();
                        if (email == null) {

                            return;
                        }

                        // The arguments are the row position, the stored mobile number, the stored
                        // registered email and then the email just typed.
                        adapter.listener.onItemAction(position, mobile, email, string);

                    }

                }
                return;
            }

        }

    }


    /**
     * Card-row constructor; sets kind 0.
     */
    public MappingClickListener(ElleNoAdapter.ElleNoViewHolder elleNoViewHolder, ElleNoAdapter elleNoAdapter, int position, GetCustomerCardDetailResponse getCustomerCardDetailResponse) {
        this.kind = 0;

        this.source = elleNoViewHolder;
        this.detail = elleNoAdapter;
        this.position = position;
        this.owner = getCustomerCardDetailResponse;
    }

    /**
     * Reset-password constructor; sets kind 1.
     */
    public MappingClickListener(ResetPasswordAdapter.ResetPasswordViewHolder resetPasswordViewHolder, ResetPasswordMerchantDetails resetPasswordMerchantDetails, ResetPasswordAdapter resetPasswordAdapter, int position) {
        this.kind = 1;

        this.source = resetPasswordViewHolder;
        this.detail = resetPasswordMerchantDetails;
        this.owner = resetPasswordAdapter;
        this.position = position;
    }
}
