/*
 * Uses one focus-change listener class to reach static handlers on several fragments, picking
 * among them with an integer index. The fragment and index go into final fields when the instance
 * is created. On every focus change the matching handler receives the fragment, cast to its own
 * class, together with the unchanged view and focus flag. No validation happens at construction: a
 * wrong index or fragment class shows up only when the cast runs during a focus event.
 */
package app.listeners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddAccountTransactionFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditBookingExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditVehicleExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.list.InvoiceListFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.driver.ResourceDriverFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.team.ResourceTeamFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;

/** Routes OnFocusChangeListener callbacks from an underlying fragment owner. */
public final class FragmentFocusRouterTwo implements View.OnFocusChangeListener {
    /**
     * Selects one of nine handlers. Indexes 0 to 7 are explicit, and every other value goes to the
     * trucker handler of the booking search sheet.
     */
    public final int caseIndex;
    /**
     * Cast to the class of the selected case. caseIndex 3, for example, needs a
     * CreateBookingFragment, or the cast throws ClassCastException.
     */
    public final Object fragment;

    public FragmentFocusRouterTwo(final Fragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        switch (this.caseIndex) {
            case 0:
                AddAccountTransactionFragment.onRoleFocusChanged((AddAccountTransactionFragment) this.fragment, v, hasFocus);
                return;
            case 1:
                AddEditBookingExpenseFragment.onExpenseTypeFocusChanged((AddEditBookingExpenseFragment) this.fragment, v, hasFocus);
                return;
            case 2:
                // Index 2 here targets the applied date handler of AddEditVehicleExpenseFragment,
                // while index 1 in the first focus router targets that fragment's payment type
                // handler.
                AddEditVehicleExpenseFragment.onAppliedDateFocusChange((AddEditVehicleExpenseFragment) this.fragment, v, hasFocus);
                return;
            case 3:
                CreateBookingFragment.onVehicleNumberFocusChange((CreateBookingFragment) this.fragment, v, hasFocus);
                return;
            case 4:
                InvoiceListFragment.handleDropdownFocusChange((InvoiceListFragment) this.fragment, v, hasFocus);
                return;
            case 5:
                ResourceDriverFragment.dispatchTruckerFocusChange((ResourceDriverFragment) this.fragment, v, hasFocus);
                return;
            case 6:
                ResourceTeamFragment.onStateFocusChanged((ResourceTeamFragment) this.fragment, v, hasFocus);
                return;
            case 7:
                ResourceVehicleFragment.dispatchVehicleTypeFocusChange((ResourceVehicleFragment) this.fragment, v, hasFocus);
                return;
            default:
                // As the last branch, the default needs no return and also catches out-of-range
                // indexes.
                BottomSheetBookingSearchAccounts.onTruckerFocusChanged((BottomSheetBookingSearchAccounts) this.fragment, v, hasFocus);
        }
    }
}
