/*
 * Maps item clicks from many dropdown fields onto static handlers spread across fragment classes,
 * using a single listener class selected by an integer index. The fragment, an extra data object
 * and the index are stored at construction and never change. When an item is clicked, the switch
 * casts the fragment and the data object to the types the chosen handler declares. It then
 * forwards parent, view, position and id as received. The data object is an adapter in most cases
 * and a List in one, so the caller must build each instance with the data type its index expects.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.views.adapters.bookings.add_booking.CustomerNameArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataTypeArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddAccountTransactionFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.create.FillInvoiceFormFragment;
import com.mirafen.sdk.dtplus.views.fragments.metadata.BottomSheetAddMetadata;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.AddEditCustomerAddressFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.driver.ResourceDriverFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.team.ResourceTeamFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.search.invoice.BottomSheetSearchInvoice;
import com.mirafen.sdk.dtplus.views.fragments.search.voucher.BottomSheetSearchVoucher;

import java.util.List;

/** Routes OnItemClickListener callbacks from an underlying fragment owner. */
public final class FragmentItemClickRouterTwo implements AdapterView.OnItemClickListener {
    /**
     * Cases 0 to 10 are explicit. Every other index, for example 11 or -1, goes to the voucher
     * search sheet handler.
     */
    public final int caseIndex;
    /**
     * The expected type depends on the case. Case 0 takes an ArrayAdapter, case 1 a List, case 2 a
     * CustomerNameArrayAdapter and case 4 a MetadataTypeArrayAdapter. Cases 5, 7 and 8 take a
     * MetadataArrayAdapter. Cases 3, 6, 9, 10 and the default take a ResourceArrayAdapter.
     */
    public final Object data;
    /**
     * Cast only on click, so a fragment of the wrong class for caseIndex raises ClassCastException
     * then, not at construction.
     */
    public final Object fragment;

    public FragmentItemClickRouterTwo(final Fragment fragment, final Object data, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        // The data parameter is declared as Object, so the compiler cannot check it against
        // caseIndex.
        this.data = data;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        switch (this.caseIndex) {
            case 0:
                AddAccountTransactionFragment.onPaymentTypeItemSelected((AddAccountTransactionFragment) this.fragment, (ArrayAdapter) this.data, parent, view, position, id);
                return;
            case 1:
                // Cases 1 and 2 both reach CreateBookingFragment but with different data types: a
                // List for the from-city field and a CustomerNameArrayAdapter for the consignor.
                // The index alone decides which of them runs.
                CreateBookingFragment.onFromCityItemClick((CreateBookingFragment) this.fragment, (List) this.data, parent, view, position, id);
                return;
            case 2:
                CreateBookingFragment.onConsignorNameItemClick((CreateBookingFragment) this.fragment, (CustomerNameArrayAdapter) this.data, parent, view, position, id);
                return;
            case 3:
                FillInvoiceFormFragment.onBillingPartyItemSelected((FillInvoiceFormFragment) this.fragment, (ResourceArrayAdapter) this.data, parent, view, position, id);
                return;
            case 4:
                BottomSheetAddMetadata.onMetadataTypeItemSelected((BottomSheetAddMetadata) this.fragment, (MetadataTypeArrayAdapter) this.data, parent, view, position, id);
                return;
            case 5:
                AddEditCustomerAddressFragment.forwardStateItemClick((AddEditCustomerAddressFragment) this.fragment, (MetadataArrayAdapter) this.data, parent, view, position, id);
                return;
            case 6:
                ResourceDriverFragment.dispatchVehicleItemSelected((ResourceDriverFragment) this.fragment, (ResourceArrayAdapter) this.data, parent, view, position, id);
                return;
            case 7:
                ResourceTeamFragment.onCityItemSelected((ResourceTeamFragment) this.fragment, (MetadataArrayAdapter) this.data, parent, view, position, id);
                return;
            case 8:
                ResourceVehicleFragment.dispatchVehicleTypeDropdownItemClick((ResourceVehicleFragment) this.fragment, (MetadataArrayAdapter) this.data, parent, view, position, id);
                return;
            case 9:
                BottomSheetBookingSearchAccounts.onTruckerDropdownItemSelected((BottomSheetBookingSearchAccounts) this.fragment, (ResourceArrayAdapter) this.data, parent, view, position, id);
                return;
            case 10:
                // Case 10 and the default both take a ResourceArrayAdapter, but each is paired
                // with a different search sheet class.
                BottomSheetSearchInvoice.onCustomerDropdownItemClick((BottomSheetSearchInvoice) this.fragment, (ResourceArrayAdapter) this.data, parent, view, position, id);
                return;
            default:
                BottomSheetSearchVoucher.onDropdownItemSelected((BottomSheetSearchVoucher) this.fragment, (ResourceArrayAdapter) this.data, parent, view, position, id);
        }
    }
}
