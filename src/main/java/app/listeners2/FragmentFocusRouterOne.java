/*
 * Lets one View.OnFocusChangeListener class serve focus handlers that live on several different
 * fragment classes. Each instance is built with a fragment and an integer case index, and both are
 * fixed in final fields at construction. Every focus change goes, with the view and flag
 * unchanged, to the one static handler that the index selects. The stored fragment is cast to that
 * handler's class only when the callback runs, so the index and the fragment's class must match.
 */
package app.listeners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddAccountTransactionFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditVehicleExpenseFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.customer.AddEditCustomerAddressFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.vehicle.ResourceVehicleFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.voucher.create.FillVoucherFormFragment;
import com.mirafen.sdk.dtplus.views.fragments.voucher.list.VoucherListFragment;

/** Routes OnFocusChangeListener callbacks from an underlying fragment owner. */
public final class FragmentFocusRouterOne implements View.OnFocusChangeListener {
    /**
     * Selects the handler. Indexes 0 to 5 have their own cases, and any other value, such as 6, 42
     * or -1, reaches the default voucher list handler.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast only when focus changes. If the fragment is the wrong class for
     * caseIndex, a ClassCastException is thrown on the first callback, not in the constructor.
     */
    public final Object fragment;

    public FragmentFocusRouterOne(final Fragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        switch (this.caseIndex) {
            case 0:
                // Each case returns right after its call, so no branch falls through into the next
                // handler.
                AddAccountTransactionFragment.onAmountTypeFocusChanged((AddAccountTransactionFragment) this.fragment, v, hasFocus);
                return;
            case 1:
                AddEditVehicleExpenseFragment.onPaymentTypeFocusChange((AddEditVehicleExpenseFragment) this.fragment, v, hasFocus);
                return;
            case 2:
                AddEditCustomerAddressFragment.forwardStateFocusChange((AddEditCustomerAddressFragment) this.fragment, v, hasFocus);
                return;
            case 3:
                ResourceVehicleFragment.dispatchDriverNameFocusChange((ResourceVehicleFragment) this.fragment, v, hasFocus);
                return;
            case 4:
                BottomSheetBookingSearchAccounts.onConsignorFocusChanged((BottomSheetBookingSearchAccounts) this.fragment, v, hasFocus);
                return;
            case 5:
                FillVoucherFormFragment.onDeductionTypeFocusChange((FillVoucherFormFragment) this.fragment, v, hasFocus);
                return;
            default:
                VoucherListFragment.forwardDropdownFocusChange((VoucherListFragment) this.fragment, v, hasFocus);
        }
    }
}
