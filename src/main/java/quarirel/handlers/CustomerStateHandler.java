/*
 * Applies the result of a dealer-list request to QuariRelSaleFragment. Every call first hides the
 * loader. A message or failure shows the empty state and a dismissable dialog. A successful
 * response with both lists filled writes the customer and merchant views and stores the action,
 * region, terminal and zone values on the fragment. If either list is empty, the empty state and
 * the server message are shown instead. A merchant without a customer id hides the detail list and
 * shows the customer's reason.
 */
package quarirel.handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.creditsale.QuariRelSaleFragment;
import com.pelnonor.viewers.creditsale.response.CustomerDetailDealerList;
import com.pelnonor.viewers.creditsale.response.ListDataDealerList;
import com.pelnonor.viewers.creditsale.response.MerchantDetailDealerList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-one Kotlin function, hence super(1), bound to one fragment whose binding and id fields it
 * changes.
 */
public final class CustomerStateHandler extends Lambda<Unit> implements Function1<UiState<? extends Response<ListDataDealerList>>, Unit> {
    public final QuariRelSaleFragment fragment;

    public CustomerStateHandler(QuariRelSaleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UiState<? extends Response<ListDataDealerList>> state) {
        // Hidden before any branch, so the loader also clears for states that no branch matches.
        fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            QuariRelSaleFragment.showEmptyState(fragment);
            // getActivity() is null once the fragment is detached. The dialog is then skipped, but
            // the empty state is still shown.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // A null message falls back to the generic try-again string resource.
                String message = ((UiState.Message) state).message;
                CommonUtilsKt.showInformationDialog(activity,
                        message == null ? fragment.getString(R.string.something_went_wrong_try_again) : message,
                        DismissDialogAlt2.INSTANCE);
            }
        } else if (state instanceof UiState.Failure) {
            QuariRelSaleFragment.showEmptyState(fragment);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // Uses the throwable's message, with the same generic fallback when it has none.
                String message = ((UiState.Failure) state).error.getMessage();
                CommonUtilsKt.showInformationDialog(activity,
                        message == null ? fragment.getString(R.string.something_went_wrong_try_again) : message,
                        DismissDialogAlt3.INSTANCE);
            }
        } else if (state instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) state).value;
            // Only a success flag equal to Boolean.TRUE goes on. A null response, or a false or
            // null flag, leaves the screen unchanged after the loader is hidden, with no dialog.
            if (response != null ? kotlin.jvm.internal.Intrinsics.areEqual(response.getSuccess(), Boolean.TRUE) : false) {
                ListDataDealerList data = (ListDataDealerList) response.getData();
                // Both lists must be non-empty, which keeps the later get(0) calls on each list in
                // range.
                if (!data.getCustomerDetail().isEmpty() && !data.getMerchantDetail().isEmpty()) {
                    fragment.binding.llViewDataList.setVisibility(View.VISIBLE);
                    fragment.binding.mainEmptyView.setVisibility(View.GONE);
                    fragment.binding.llViewDataList.setVisibility(View.VISIBLE);
                    // Only the first merchant is used; an empty merchant list takes the empty
                    // state below.
                    MerchantDetailDealerList merchant = (MerchantDetailDealerList) data.getMerchantDetail().get(0);
                    // Status "Enable" maps to the "Allocate" action, anything else to "Deallocate"
                    if (kotlin.text.StringsKt.equals(merchant.getActionStatus(), "Enable", true)) {
                        // The match ignores case, so "ENABLE" or "enable" also select
                        // Enable/Allocate.
                        fragment.binding.submit.setText("Enable");
                        fragment.outletId = "Allocate";
                    } else {
                        fragment.binding.submit.setText("Disable");
                        fragment.outletId = "Deallocate";
                    }
                    // A customer id that is null or equal to the empty string skips this block and
                    // reaches the reason dialog below.
                    if (merchant.getCustomerId() != null) {
                        String customerId = merchant.getCustomerId();
                        if (!(customerId != null && customerId.equals(""))) {
                            // String.valueOf on a null org name gives the text "null", not null,
                            // so regionId is never null here.
                            fragment.regionId = String.valueOf((CharSequence) ((CustomerDetailDealerList) data.getCustomerDetail().get(0)).getIndividualOrgName());
                            fragment.terminalId = String.valueOf(merchant.getCustomerId());
                            fragment.binding.tvCustomerId.setText(merchant.getCustomerId());
                            fragment.binding.tvCustomerName.setText(merchant.getName());
                            if (!data.getMerchantDetail().isEmpty()) {
                                fragment.zoneId = String.valueOf((CharSequence) merchant.getMerchantId());
                                fragment.binding.tvZo.setText((CharSequence) merchant.getZO());
                                fragment.binding.tvRO.setText((CharSequence) merchant.getRO());
                                fragment.binding.tvMerchantId.setText((CharSequence) merchant.getMerchantId());
                                fragment.binding.tvRetailOutletName.setText((CharSequence) merchant.getRetailOutletName());
                                fragment.binding.tvLocation.setText((CharSequence) merchant.getRetailOutletLocation());
                            }
                            // The early return keeps a filled view from falling through to the
                            // hide-and-reason path.
                            return Unit.INSTANCE;
                        }
                    }
                    // No customer linked to the merchant: hide the details and show the reason
                    fragment.binding.llViewDataList.setVisibility(View.GONE);
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The dialog text is the first customer's reason, passed without a
                        // fallback.
                        CommonUtilsKt.showInformationDialog(activity,
                                ((CustomerDetailDealerList) data.getCustomerDetail().get(0)).getReason(),
                                DismissDialogAlt4.INSTANCE);
                    }
                } else {
                    // Reached when either list is empty. The server's message is shown as given.
                    QuariRelSaleFragment.showEmptyState(fragment);
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CommonUtilsKt.showInformationDialog(activity,
                                response.getMessage(),
                                DismissDialogAlt5.INSTANCE);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
