/*
 * Sends focus changes from many input fields to static handlers on the fragments that own them,
 * using one listener class and an integer index per field. The index and fragment are stored once
 * in final fields. On each callback the switch picks a handler, casts the stored fragment to that
 * handler's class and passes the view and focus flag through untouched. Several fragment classes,
 * AddAccountTransactionFragment among them, also get focus routing from the sibling router
 * classes, and each class numbers its cases on its own. A field is therefore identified by the
 * router class and the index together.
 */
package app.listeners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddAccountTransactionFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditBookingExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;
import com.mirafen.sdk.dtplus.views.fragments.metadata.BottomSheetAddMetadata;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.AddEditCustomerAddressFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.driver.ResourceDriverFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.list.ResourcesListFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.team.ResourceTeamFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.search.voucher.BottomSheetSearchVoucher;

/** Routes OnFocusChangeListener callbacks from an underlying fragment owner. */
public final class FragmentFocusRouterThree implements View.OnFocusChangeListener {
    /**
     * Indexes 0 to 9 have explicit cases. Anything else, including negative values, goes to the
     * voucher search sheet handler in the default branch.
     */
    public final int caseIndex;
    /**
     * Must be an instance of the class named in the chosen case. For example, caseIndex 5 needs a
     * ResourceDriverFragment, otherwise the cast throws ClassCastException when focus changes.
     */
    public final Object fragment;

    public FragmentFocusRouterThree(final Fragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        // The constructor only stores its arguments, so a mismatched pair is not detected until
        // the first focus event.
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 here reaches the payment type handler of AddAccountTransactionFragment,
                // while index 0 in the other two focus routers reaches that fragment's amount type
                // and role handlers.
                AddAccountTransactionFragment.onPaymentTypeFocusChanged((AddAccountTransactionFragment) this.fragment, v, hasFocus);
                return;
            case 1:
                AddEditBookingExpenseFragment.onPaymentTypeFocusChanged((AddEditBookingExpenseFragment) this.fragment, v, hasFocus);
                return;
            case 2:
                CreateBookingFragment.onCustomerNameFocusChange((CreateBookingFragment) this.fragment, v, hasFocus);
                return;
            case 3:
                BottomSheetAddMetadata.onMetadataTypeFocusChanged((BottomSheetAddMetadata) this.fragment, v, hasFocus);
                return;
            case 4:
                AddEditCustomerAddressFragment.forwardCityFocusChange((AddEditCustomerAddressFragment) this.fragment, v, hasFocus);
                return;
            case 5:
                ResourceDriverFragment.dispatchVehicleFocusChange((ResourceDriverFragment) this.fragment, v, hasFocus);
                return;
            case 6:
                ResourcesListFragment.handleRoleFocusChange((ResourcesListFragment) this.fragment, v, hasFocus);
                return;
            case 7:
                ResourceTeamFragment.onCityFocusChanged((ResourceTeamFragment) this.fragment, v, hasFocus);
                return;
            case 8:
                ResourceVehicleFragment.dispatchTruckerNameFocusChange((ResourceVehicleFragment) this.fragment, v, hasFocus);
                return;
            case 9:
                BottomSheetBookingSearchAccounts.onVehicleFocusChanged((BottomSheetBookingSearchAccounts) this.fragment, v, hasFocus);
                return;
            default:
                BottomSheetSearchVoucher.onDropdownFocusChanged((BottomSheetSearchVoucher) this.fragment, v, hasFocus);
        }
    }
}
