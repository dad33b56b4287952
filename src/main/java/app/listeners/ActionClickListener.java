/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object and an action code, and onClick casts the target to the type that code expects and
 * runs that screen's behaviour. Codes 0 and 1 handle payment-row selection and saved-card
 * checkout, 9 to 11 drive the fee breakup panel, and 14 resets the merchant lookup form. Most
 * other codes forward to a static handler on the target's class. Any code outside 0–15 treats the
 * target as a Bank and opens its back-button dialog after logging snooze analytics.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.CardLimitItemBinding;
import app.drawables.PayOptionsAnimEndCallback;
import app.drawables.PayOptionsListAnimEndListener;

import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddAccountTransactionFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditVehicleExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.AddEditCustomerAddressFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.voucher.create.FillVoucherFormFragment;
import com.mirafen.sdk.dtplus.views.fragments.voucher.list.VoucherListFragment;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.PaymentOptionsSheet;
import com.zenrovex.indiasdk.WebViewActivity;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import com.pelnonor.viewers.contact.ContactDetailsActivity;
import com.pelnonor.viewers.contact.ContactTypeActivity;
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment;
import com.pelnonor.viewers.unblockprelogin.UnblockPreLoginActivity;
import com.payu.custombrowser.Bank;
import com.payu.custombrowser.BankMembers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the target must be the type that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int action;
    /**
     * The view holder, fragment or activity the action works on; it is held strongly for as long
     * as this listener stays attached to its view.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Action 0: a row in the list-style payment adapter. Selection is reset through
                // the view model rather than locally, and the host is told the chosen position.
                PayOptionsListAdapter.ListViewHolder holder = (PayOptionsListAdapter.ListViewHolder) target;

                holder.getAdapter().viewModel.clearSelections();
                // Uses getAdapterPosition at click time, so the row that was actually tapped is
                // marked even after items move; the flag is set on the same objects the view model
                // holds, which clearSelections has just unset.
                holder.getAdapter().options.get(holder.getAdapterPosition()).setSelected(true);

                if (holder.getAdapter().listener != null) {
                    holder.getAdapter().listener.onOptionSelected(holder.getAdapterPosition());
                }
                break;
            }
            case 1: {
                SavedCardEmiAdapter.EmiCardViewHolder holder = (SavedCardEmiAdapter.EmiCardViewHolder) target;

                // Ignores a tap within 1000 ms of the last accepted one, measured on the monotonic
                // elapsedRealtime clock; e.g. taps at 5000 and 5600 ms launch once, and a third at
                // 6100 ms (1100 ms after 5000) launches again.
                if (SystemClock.elapsedRealtime() - holder.lastAmountTime < 1000) {
                    return;
                }
                holder.lastAmountTime = SystemClock.elapsedRealtime();

                // Starts from the order held by the adapter's owner, then fills in the chosen
                // card's details below.
                CCPayDataModel model = new CCPayDataModel(holder.adapter().owner.order);

                // Keeps the last card in list order whose selected flag is set; if none is
                // selected, selectedCard keeps whatever an earlier tap stored.
                for (CCVaultSettingList card : holder.adapter().cards) {
                    if (card.isSelected()) {
                        holder.selectedCard = card;
                    }
                }

                // Launches only when a card is chosen and its CVV is non-null; otherwise the tap
                // is consumed with no visible effect.
                if (holder.selectedCard != null && holder.selectedCard.getCVV() != null) {
                    model.setCardName(holder.selectedCard.getCustomerCardName());
                    model.setCardType(holder.selectedCard.getCustomerCardType());
                    // Sends only the last four characters of the stored card number, e.g. a number
                    // ending in 1111 yields "1111".
                    model.setCardNumber(holder.selectedCard.getCustomerCardNo().substring(holder.selectedCard.getCustomerCardNo().length() - 4));
                    model.setCustomerCardId(holder.selectedCard.getCustomerCardId());
                    // Issuer and expiry go out as empty strings; only the card id, token, CVV,
                    // name, type and pay-option type are taken from the vault entry.
                    model.setIssuingBank("");
                    model.setPaymentOption(holder.selectedCard.getCustomerPayOptType());
                    model.setExpiryMonth("");
                    model.setExpiryYear("");
                    model.setCvv(holder.selectedCard.getCVV());
                    model.setCustomerToken(holder.selectedCard.getCustomerToken());
                    // Starts the web checkout with the filled model under "payData", then finishes
                    // the host, so the adapter's context must be an AppCompatActivity.
                    Intent intent = new Intent(holder.adapter().context, WebViewActivity.class);
                    intent.putExtra("payData", model);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    holder.adapter().context.startActivity(intent);
                    ((AppCompatActivity) holder.adapter().context).finish();

                }
                break;
            }
            case 2: {
                // Actions 2–8, 12 and 13 hold no logic here; each passes its target and the
                // clicked view to a static handler on the target's own class.
                AddAccountTransactionFragment.onAmountTypeClicked((AddAccountTransactionFragment) target, view);
                break;
            }
            case 3: {
                AddEditVehicleExpenseFragment.onPaymentTypeClick((AddEditVehicleExpenseFragment) target, view);
                break;
            }
            case 4: {
                AddEditCustomerAddressFragment.forwardStateClick((AddEditCustomerAddressFragment) target, view);
                break;
            }
            case 5: {
                ResourceVehicleFragment.dispatchDriverNameClick((ResourceVehicleFragment) target, view);
                break;
            }
            case 6: {
                BottomSheetBookingSearchAccounts.onConsignorClick((BottomSheetBookingSearchAccounts) target, view);
                break;
            }
            case 7: {
                FillVoucherFormFragment.onDeductionDropdownClick((FillVoucherFormFragment) target, view);
                break;
            }
            case 8: {
                VoucherListFragment.forwardDropdownClick((VoucherListFragment) target, view);
                break;
            }
            case 9: {
                PayOptionsActivity activity = (PayOptionsActivity) target;

                // Actions 9 and 10 flip the arrow 180 degrees on each tap, so its direction tracks
                // whether the breakup panel is open. The close image only closes an open panel;
                // on a closed one it changes nothing.
                if (activity.breakupLayout.getVisibility() == View.VISIBLE) {
                    // The fade-out has no explicit duration and starts on the next frame; whatever
                    // happens when it ends is left to PayOptionsAnimEndCallback.
                    activity.arrowImage.animate().rotationBy(180).setDuration(200).start();
                    activity.breakupLayout.animate()
                            .translationY(0)
                            .alpha(0.0f)
                            .setListener(new PayOptionsAnimEndCallback(activity));
                }
                break;
            }
            case 10: {
                PayOptionsListViewActivity activity = (PayOptionsListViewActivity) target;

                // Toggles on current visibility: a visible panel fades out, and any other state
                // (INVISIBLE or GONE) is first made visible at alpha 0 so that it can fade in.
                if (activity.breakupLayout.getVisibility() == View.VISIBLE) {
                    activity.breakupLayout.animate()
                            .translationY(0)
                            .alpha(0.0f)
                            .setListener(new PayOptionsListAnimEndListener(activity));
                } else {
                    activity.breakupLayout.setVisibility(View.VISIBLE);
                    activity.breakupLayout.setAlpha(0f);
                    // setListener(null) drops the end callback set by an earlier fade-out, because
                    // a view's ViewPropertyAnimator keeps its listener between animations; without
                    // it, the fade-in would end by running the close callback.
                    activity.breakupLayout.animate()
                            .translationY(0)
                            .alpha(1.0f)
                            .setListener(null);
                }
                // The arrow turns on every tap in both branches, so two taps bring it back to its
                // starting angle.
                activity.arrowImage.animate().rotationBy(180).setDuration(200).start();

                break;
            }
            case 11: {
                ((PaymentOptionsSheet) target).breakupText.performClick();
                break;
            }
            case 12: {
                ContactDetailsActivity.onBackClicked((ContactDetailsActivity) target, view);
                break;
            }
            case 13: {
                ContactTypeActivity.onBackClicked((ContactTypeActivity) target, view);
                break;
            }
            case 14: {
                ResetPasswordMerchantFragment fragment = (ResetPasswordMerchantFragment) target;

                // getText may return null, so the clear is guarded; clearing the Editable in place
                // empties the field.
                Editable userIdText = fragment.binding.merchantIdInput.getText();
                if (userIdText != null) {
                    userIdText.clear();
                }
                // INVISIBLE hides the result list but keeps its layout space, so the form does not
                // shift.
                fragment.binding.rvResetMerchantDetails.setVisibility(View.INVISIBLE);
                break;
            }
            case 15: {
                UnblockPreLoginActivity activity = (UnblockPreLoginActivity) target;

                // Goes through the activity's normal back handling rather than finishing it
                // directly.
                activity.onBackPressed();
                break;
            }
            default: {

                // Every action code not matched above lands here, so the target must be a Bank.
                Bank bank = (Bank) target;
                // The journey flag changes only the boolean passed to countSnooze; both paths log
                // the same two events and show the dialog.
                if (BankMembers.isBackwardJourneyStarted(bank)) {
                    BankMembers.countSnooze(bank, true);
                } else {
                    BankMembers.countSnooze(bank, false);
                }
                // Analytics are recorded before the dialog opens, tagging this as a
                // cancel-transaction click with interaction time "-1".
                bank.addEventAnalytics("snooze_interaction_time", "-1");
                bank.addEventAnalytics("snooze_window_action", "snooze_cancel_transaction_click");
                bank.showBackButtonDialog();
            }
        }
    }
}
