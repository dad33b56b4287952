/*
 * Routes an AdapterView item click to one of six fragment handlers, picked by an integer kind
 * fixed at construction. The fragment is stored as Object and cast to the type its kind expects
 * only when a click arrives, so a mismatched pair fails with ClassCastException at click time, not
 * at construction. Kinds 0 to 3 forward all click arguments to a static handler on the fragment's
 * class. Kind 4 reloads card info from the clicked item's text, and any other kind calls the
 * expiry handler.
 */
package app.listeners4;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.views.fragments.invoice.create.FillInvoiceFormFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.payment.PartialPaymentInvoiceFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.voucher.list.VoucherListFragment;
import com.pelnonor.viewers.cardinfo.CardInfoFragment;
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;

public final class FragmentItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick: 0 to 4 each map to one handler, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class that kind casts to, or the first click throws.
     */
    public final Object fragment;

    public FragmentItemClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                FillInvoiceFormFragment.onAddGstItemSelected((FillInvoiceFormFragment) this.fragment, parent, view, position, id);
                return;

            case 1:
                PartialPaymentInvoiceFragment.onGstItemSelected((PartialPaymentInvoiceFragment) this.fragment, parent, view, position, id);
                return;

            case 2:
                BottomSheetBookingSearchAccounts.onTruckerItemSelected((BottomSheetBookingSearchAccounts) this.fragment, parent, view, position, id);
                return;

            case 3:
                VoucherListFragment.forwardDropdownItemSelected((VoucherListFragment) this.fragment, parent, view, position, id);
                return;

            case 4: {
                CardInfoFragment cardInfoFragment = (CardInfoFragment) this.fragment;
                // The selected item's text replaces the first argument, and the login type and customer id
                // are passed through unchanged.
                String selected = parent.getItemAtPosition(position).toString();
                cardInfoFragment.loadCardInfo(selected, cardInfoFragment.loginType, cardInfoFragment.customerId);
                return;
            }

            // Reached for kind 5 and for any other unmatched kind; the parent, view, position and
            // id are ignored here.
            default: {
                PaycodeGenerationFragment paycodeFragment = (PaycodeGenerationFragment) this.fragment;
                paycodeFragment.onExpiryItemChanged();
                return;
            }
        }
    }
}
