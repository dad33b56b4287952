/*
 * Routes clicks from many screens through one View.OnClickListener: each instance holds a target
 * object and an int kind, and onClick casts target to the type that kind expects and runs that
 * screen's handler. Kinds 0 and 1 act on saved-card rows. Kinds 2 through 9 forward the click to
 * static handlers on form fragments and bottom sheets. Kinds 10 through 12 drive the price-breakup
 * panel, 13 opens the dialer, 14 reloads the home menus, 15 and the default branch expand or
 * collapse a row, and 16 starts a merchant search. The kind and target are paired only by whoever
 * builds the listener, and a mismatched pair fails with ClassCastException when the view is
 * clicked.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import app.databinding.CardLimitItemBinding;
import app.databinding.HomeBinding;
import app.dialogs.CommonUtilsKt;
import app.drawables.PaymentSheetAnimEndListener;
import com.pelnonor.R;
import app.drawables.PayOptionsListAnimEndCallback;
import app.home.requests.ResetPasswordMerchantContinuation;
import app.payment.ui.EmiFragment;
import app.resetpassword.DialogDismisser;
import app.resetpassword.MerchantResetListHandler;
import app.state.UiState;
import app.trackapplication.TrackApplicationAdapter;
import androidx.lifecycle.ViewModelKt;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddAccountTransactionFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditBookingExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.metadata.BottomSheetAddMetadata;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.AddEditCustomerAddressFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.driver.ResourceDriverFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.search.voucher.BottomSheetSearchVoucher;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.PaymentOptionsSheet;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.contact.ContactTypeActivity;
import com.pelnonor.viewers.home.HomeFragment;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment;
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.ResetPasswordMerchantDetails;

import observers.LiveDataObserver;



import transactionsummary.TransactionDetailsAdapter;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener; {@code kind} selects which view's click is handled for {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Object the chosen branch acts on; its runtime type must match the cast in the branch that
     * kind selects.
     */
    public final Object target;
    /**
     * Picks the branch in onClick; any value outside 0 to 16 goes to the default branch, which
     * expects a transaction-details row holder.
     */
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so no branch falls through into the next.
        switch (kind) {
        case 0: {
            // Does the same work as the row listener SavedCardAdapter installs itself. Single
            // selection is kept in the card objects, not in the views.
            SavedCardAdapter.SavedCardViewHolder holder = (SavedCardAdapter.SavedCardViewHolder) target;
            // getAdapterPosition returns NO_POSITION (-1) while a layout is pending; such a tap is
            // ignored.
            if (holder.getAdapterPosition() == -1) return;
            // Clearing every flag before marking one keeps at most one card selected; the next
            // bind reads these flags to draw each row.
            for (CCVaultSettingList list : holder.adapter().cards) {
                list.setSelected(false);
            }
            holder.cvvInput.requestFocus();
            LayoutListener listener = holder.adapter().listener;
            if (listener != null) {
                // The listener runs while every card's flag is still cleared, because the tapped
                // card is marked only after this call.
                listener.onOptionSelected(holder.getAdapterPosition());
            }
            holder.adapter().cards.get(holder.getAdapterPosition()).setSelected(true);
            // A full rebind is needed because both the old and new selected rows change their bold
            // text, radio state and CVV field.
            holder.adapter().notifyDataSetChanged();
            return;
        }
        case 1: {
            // Handler for the EMI button that SavedCardEmiAdapter wires with kind 1; it opens
            // EmiFragment for this holder's card.
            SavedCardEmiAdapter.EmiCardViewHolder holder = (SavedCardEmiAdapter.EmiCardViewHolder) target;
            Fragment fragment = new EmiFragment();
            Bundle bundle = new Bundle();
            // The card object goes in under "vaultDetail", so EmiFragment has to read it back from
            // its arguments as a Parcelable under that key.
            bundle.putParcelable("vaultDetail", holder.adapter().cards.get(holder.getAdapterPosition()));
            fragment.setArguments(bundle);
            // The adapter's context is cast to PayOptionsListViewActivity, so this branch works
            // only when the list was built with that activity as its context.
            FragmentManager manager = ((PayOptionsListViewActivity) holder.adapter().context).getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.main_container, fragment, null);
            // Putting the transaction on the back stack lets Back return from the EMI screen to
            // the options list instead of leaving the activity.
            transaction.addToBackStack("emiFrag");
            transaction.commit();
            return;
        }
        case 2:
            AddAccountTransactionFragment.onAmountTypeClicked((AddAccountTransactionFragment) target, view);
            return;
        case 3:
            AddEditBookingExpenseFragment.onPaymentTypeClicked((AddEditBookingExpenseFragment) target, view);
            return;
        case 4:
            BottomSheetAddMetadata.onMetadataTypeFieldClicked((BottomSheetAddMetadata) target, view);
            return;
        case 5:
            AddEditCustomerAddressFragment.forwardCityClick((AddEditCustomerAddressFragment) target, view);
            return;
        case 6:
            ResourceDriverFragment.dispatchVehicleClick((ResourceDriverFragment) target, view);
            return;
        case 7:
            ResourceVehicleFragment.dispatchTruckerNameClick((ResourceVehicleFragment) target, view);
            return;
        case 8:
            BottomSheetBookingSearchAccounts.onVehicleClick((BottomSheetBookingSearchAccounts) target, view);
            return;
        case 9:
            BottomSheetSearchVoucher.onDropdownClicked((BottomSheetSearchVoucher) target, view);
            return;
        case 10: {
            PayOptionsActivity activity = (PayOptionsActivity) target;
            // Hands the tap to the breakup text's own click listener, so this view behaves exactly
            // like tapping the breakup text.
            activity.breakupText.performClick();
            return;
        }
        case 11: {
            PayOptionsListViewActivity activity = (PayOptionsListViewActivity) target;
            // The close image only closes an open breakup; on a closed one it changes nothing, so
            // the arrow stays in step with the panel.
            if (activity.breakupLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            // The arrow turns half a turn over 200 ms while the panel fades to zero alpha;
            // PayOptionsListAnimEndCallback runs when the fade ends.
            activity.arrowImage.animate().rotationBy(180.0f).setDuration(200L).start();
            activity.breakupLayout.animate().translationY(0.0f).alpha(0.0f).setListener(new PayOptionsListAnimEndCallback(activity));
            return;
        }
        case 12: {
            PaymentOptionsSheet sheet = (PaymentOptionsSheet) target;
            // Toggle: a visible panel fades out and PaymentSheetAnimEndListener takes over at the
            // end, while a hidden one is made visible at zero alpha so it can fade in.
            if (sheet.breakupLayout.getVisibility() == View.VISIBLE) {
                sheet.breakupLayout.animate().translationY(0.0f).alpha(0.0f).setListener(new PaymentSheetAnimEndListener(sheet));
            } else {
                sheet.breakupLayout.setVisibility(View.VISIBLE);
                sheet.breakupLayout.setAlpha(0.0f);
                // A view's property animator is reused between animations, so passing null drops
                // the end listener an earlier fade-out left on it.
                sheet.breakupLayout.animate().translationY(0.0f).alpha(1.0f).setListener(null);
            }
            // The arrow turns 180 degrees on both paths, so it flips once on every tap.
            sheet.arrowImage.animate().rotationBy(180.0f).setDuration(200L).start();
            return;
        }
        case 13: {
            ContactTypeActivity activity = (ContactTypeActivity) target;
            HomeBinding binding = activity.binding != null ? activity.binding : null;
            // The number dialed is whatever text the title view shows at the moment of the tap.
            String phone = binding.titleText.getText().toString();
            // ACTION_DIAL with a tel: URI only fills in the dialer and the user still places the
            // call, so no call permission is needed.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phone));
            activity.startActivity(intent);
            return;
        }
        case 14: {
            HomeFragment fragment = (HomeFragment) target;
            int bannerIndex = HomeFragment.INITIAL_BANNER_INDEX;
            fragment.loadMenus();
            return;
        }
        case 15: {
            TrackApplicationAdapter.TrackApplicationViewHolder holder = (TrackApplicationAdapter.TrackApplicationViewHolder) target;
            // Expands or collapses the row's second section; GONE rather than INVISIBLE lets the
            // row shrink back when it is collapsed.
            if (!(holder.binding.constraintLayoutTwo.getVisibility() == View.VISIBLE)) {
                holder.binding.constraintLayoutTwo.setVisibility(View.VISIBLE);
            } else {
                holder.binding.constraintLayoutTwo.setVisibility(View.GONE);
            }
            return;
        }
        case 16: {
            ResetPasswordMerchantFragment fragment = (ResetPasswordMerchantFragment) target;
            app.databinding.FragmentResetPaaswMerchantBinding binding = fragment.binding != null ? fragment.binding : null;
            Editable text = binding.merchantIdInput.getText();
            // The input is stored on the fragment before it is checked. Only an exactly empty
            // string is rejected, so whitespace is searched as typed.
            fragment.searchText = String.valueOf(text);
            if (Intrinsics.areEqual(fragment.searchText, "")) {
                FragmentActivity context = fragment.getActivity();
                if (context != null) {
                    // With no attached activity the empty input is dropped without a dialog, and
                    // no request is made.
                    CommonUtilsKt.showInformationDialog(context, "merchant id is required ", DialogDismisser.INSTANCE);
                }
                return;
            }
            String searchText = fragment.searchText;
            CommonUtilsKt.hideKeyboardFrom(fragment.requireActivity(), null);
            // The loader appears before the request starts; MerchantResetListHandler receives the
            // states the request posts to liveData.
            fragment.showBaseLoader();
            HomeViewModel merchantViewModel = (HomeViewModel) fragment.viewModel.getValue();
            // A new LiveData on each tap carries only this search's states, so an earlier tap's
            // results reach only that tap's observer.
            MutableLiveData<UiState<Response<List<ResetPasswordMerchantDetails>>>> liveData = new MutableLiveData<>();
            // The request runs in the view model's scope, so it is cancelled when the view model
            // is cleared, not when the fragment's view is destroyed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(merchantViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPasswordMerchantContinuation(liveData, merchantViewModel, searchText));
            // Observing after the launch still gets any state posted before, since LiveData hands
            // its latest value to a newly active observer.
            LiveDataObserver.observe(fragment, liveData, new MerchantResetListHandler(fragment));
            return;
        }
        default: {
            // Same expand and collapse toggle as kind 15, applied to a transaction-details row.
            TransactionDetailsAdapter.DetailsViewHolder holder = (TransactionDetailsAdapter.DetailsViewHolder) target;
            if (!(holder.binding.constraintLayoutTwo.getVisibility() == View.VISIBLE)) {
                holder.binding.constraintLayoutTwo.setVisibility(View.VISIBLE);
            } else {
                holder.binding.constraintLayoutTwo.setVisibility(View.GONE);
            }
            return;
        }
        }
    }
}
