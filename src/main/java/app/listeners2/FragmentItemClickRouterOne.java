/*
 * Sends item clicks from list-backed views to static handlers on fragments, with one listener
 * class covering many fields through an integer index. Each instance keeps three things in final
 * fields: the fragment, the adapter that backs the clicked list, and the index. On a click the
 * switch picks a handler and casts both the fragment and the adapter to the types that handler
 * takes. It then passes parent, view, position and id unchanged. Both casts happen at click time,
 * so a mismatched adapter or fragment fails on the first click rather than when the listener is
 * created.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.views.adapters.bookings.add_booking.VehicleNumberArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.CustomerAddressArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddAccountTransactionFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.create.FillInvoiceFormFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.payment.FullPaymentInvoiceFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.AddEditCustomerAddressFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.team.ResourceTeamFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.voucher.create.FillVoucherFormFragment;

/** Routes OnItemClickListener callbacks from an underlying fragment owner. */
public final class FragmentItemClickRouterOne implements AdapterView.OnItemClickListener {
    /**
     * Stored as Object and cast in each case to the adapter type its handler takes. Case 1 needs a
     * VehicleNumberArrayAdapter, cases 0 and 4 take a plain ArrayAdapter, and cases 2, 7 and 8
     * need a ResourceArrayAdapter.
     */
    public final Object adapter;
    /**
     * Indexes 0 to 8 have cases. Any other value, such as 9 or -3, reaches the deduction type
     * handler of the voucher form.
     */
    public final int caseIndex;
    /**
     * Must match the fragment class of the chosen case, or the cast throws ClassCastException
     * during the click.
     */
    public final Object fragment;

    public FragmentItemClickRouterOne(final Fragment fragment, final ArrayAdapter adapter, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        switch (this.caseIndex) {
            case 0:
                AddAccountTransactionFragment.onRoleItemSelected((AddAccountTransactionFragment) this.fragment, (ArrayAdapter) this.adapter, parent, view, position, id);
                return;
            case 1:
                CreateBookingFragment.onVehicleNumberItemClick((CreateBookingFragment) this.fragment, (VehicleNumberArrayAdapter) this.adapter, parent, view, position, id);
                return;
            case 2:
                FillInvoiceFormFragment.onCustomerItemSelected((FillInvoiceFormFragment) this.fragment, (ResourceArrayAdapter) this.adapter, parent, view, position, id);
                return;
            case 3:
                // Cases 2 and 3 both go to FillInvoiceFormFragment but cast the adapter
                // differently: ResourceArrayAdapter for the customer and
                // CustomerAddressArrayAdapter for the address. Each index must therefore be paired
                // with the adapter of its own field.
                FillInvoiceFormFragment.onCustomerAddressItemSelected((FillInvoiceFormFragment) this.fragment, (CustomerAddressArrayAdapter) this.adapter, parent, view, position, id);
                return;
            case 4:
                FullPaymentInvoiceFragment.dispatchTdsPercentSelected((FullPaymentInvoiceFragment) this.fragment, (ArrayAdapter) this.adapter, parent, view, position, id);
                return;
            case 5:
                // Cases 5, 6 and the default all expect a MetadataArrayAdapter.
                AddEditCustomerAddressFragment.forwardCityItemClick((AddEditCustomerAddressFragment) this.fragment, (MetadataArrayAdapter) this.adapter, parent, view, position, id);
                return;
            case 6:
                ResourceTeamFragment.onStateItemSelected((ResourceTeamFragment) this.fragment, (MetadataArrayAdapter) this.adapter, parent, view, position, id);
                return;
            case 7:
                ResourceVehicleFragment.dispatchDriverDropdownItemClick((ResourceVehicleFragment) this.fragment, (ResourceArrayAdapter) this.adapter, parent, view, position, id);
                return;
            case 8:
                BottomSheetBookingSearchAccounts.onVehicleDropdownItemSelected((BottomSheetBookingSearchAccounts) this.fragment, (ResourceArrayAdapter) this.adapter, parent, view, position, id);
                return;
            default:
                FillVoucherFormFragment.onDeductionTypeItemClick((FillVoucherFormFragment) this.fragment, (MetadataArrayAdapter) this.adapter, parent, view, position, id);
        }
    }
}
