/*
 * Forwards item clicks to static handlers on fragment classes, choosing the handler by an integer
 * index fixed at construction. Besides the fragment, each instance carries one extra object whose
 * expected type varies by case: an adapter for most cases and a List for one. On a click, the
 * fragment and that object are cast to the selected handler's parameter types. The click arguments
 * pass through unchanged. Because the constructor accepts any Object, type mismatches surface only
 * as ClassCastException at click time.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.views.adapters.bookings.add_booking.CustomerNameArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditBookingExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditVehicleExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.create.FillInvoiceFormFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.driver.ResourceDriverFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;

import java.util.List;

/** Routes OnItemClickListener callbacks from an underlying fragment owner. */
public final class FragmentItemClickRouterThree implements AdapterView.OnItemClickListener {
    /**
     * Held as Object because the cases need different types. Cases 0 and 1 take a
     * MetadataArrayAdapter, case 2 a plain ArrayAdapter, case 3 a List and case 4 a
     * CustomerNameArrayAdapter. Cases 5 to 7 and the default take a ResourceArrayAdapter.
     */
    public final Object data;
    /**
     * Indexes 0 to 7 are explicit. Every other value, such as 8 or 100, goes to the consignor
     * handler of the booking search sheet.
     */
    public final int caseIndex;
    /**
     * Cast to the class of the selected case. Indexes 2, 3 and 4 all require a
     * CreateBookingFragment.
     */
    public final Object fragment;

    public FragmentItemClickRouterThree(final Fragment fragment, final Object data, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        switch (this.caseIndex) {
            case 0:
                AddEditBookingExpenseFragment.onPaymentTypeItemSelected((AddEditBookingExpenseFragment) this.fragment, (MetadataArrayAdapter) this.data, parent, view, position, id);
                return;
            case 1:
                AddEditVehicleExpenseFragment.onPaymentTypeItemSelected((AddEditVehicleExpenseFragment) this.fragment, (MetadataArrayAdapter) this.data, parent, view, position, id);
                return;
            case 2:
                CreateBookingFragment.onLoadTypeItemClick((CreateBookingFragment) this.fragment, (ArrayAdapter) this.data, parent, view, position, id);
                return;
            case 3:
                // Here data is a List rather than an adapter, so constructing this case with an
                // adapter would fail the cast on click.
                CreateBookingFragment.onToCityItemClick((CreateBookingFragment) this.fragment, (List) this.data, parent, view, position, id);
                return;
            case 4:
                CreateBookingFragment.onConsigneeNameItemClick((CreateBookingFragment) this.fragment, (CustomerNameArrayAdapter) this.data, parent, view, position, id);
                return;
            case 5:
                FillInvoiceFormFragment.onTruckerItemSelected((FillInvoiceFormFragment) this.fragment, (ResourceArrayAdapter) this.data, parent, view, position, id);
                return;
            case 6:
                // Cases 6 and 7 take the same adapter type but different fragment classes,
                // ResourceDriverFragment and ResourceVehicleFragment.
                ResourceDriverFragment.dispatchTruckerItemSelected((ResourceDriverFragment) this.fragment, (ResourceArrayAdapter) this.data, parent, view, position, id);
                return;
            case 7:
                ResourceVehicleFragment.dispatchResourceDropdownItemClick((ResourceVehicleFragment) this.fragment, (ResourceArrayAdapter) this.data, parent, view, position, id);
                return;
            default:
                BottomSheetBookingSearchAccounts.onConsignorDropdownItemSelected((BottomSheetBookingSearchAccounts) this.fragment, (ResourceArrayAdapter) this.data, parent, view, position, id);
        }
    }
}
