/*
 * Routes a list item click to one of five fragments, picked by the id given at construction and
 * the matching cast of the stored fragment. Ids 0 to 3 hand the click to a static handler on the
 * payment invoice, resources list, booking account search or voucher form fragment. Any other id
 * handles a card info vehicle pick inline. It writes the picked text to the input field and looks
 * up the card number for that vehicle in the fragment's card list. It then fills the search input,
 * hides the content, empty, list, title and recycler views, stores both filters and closes the
 * keyboard.
 */
package app.listeners3;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.databinding.FragmentCardInfoBinding;

import com.mirafen.sdk.dtplus.views.fragments.invoice.payment.FullPaymentInvoiceFragment;
import com.mirafen.sdk.dtplus.views.fragments.resources.list.ResourcesListFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts.BottomSheetBookingSearchAccounts;
import com.mirafen.sdk.dtplus.views.fragments.voucher.create.FillVoucherFormFragment;
import com.pelnonor.viewers.cardinfo.CardInfoFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Selects the branch in onItemClick; the stored fragment must be of the type that branch casts
     * to, or the click fails with a ClassCastException.
     */
    public final int id;

    public final Object item;

    public ItemClickListener(Fragment fragment, int id) {
        this.id = id;
        this.item = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.id) {
            case 0:
                FullPaymentInvoiceFragment.onPaidWithTdsItemSelected((FullPaymentInvoiceFragment)
                        this.item, parent, view, position, id);
                return;
            case 1:
                ResourcesListFragment.handleRoleItemSelected(
                        (ResourcesListFragment)this.item, parent,view, position, id);
                return;
            case 2:
                BottomSheetBookingSearchAccounts.onVehicleItemSelected((BottomSheetBookingSearchAccounts) this.item, parent, view, position, id);
                return;
            case 3:
                FillVoucherFormFragment.onAddTdsItemClick((FillVoucherFormFragment) this.item, parent, view, position, id);
                return;
            default:
                CardInfoFragment cardInfoFragment = (CardInfoFragment) this.item;
                FragmentCardInfoBinding fragmentCardInfoBinding = null;
                FragmentCardInfoBinding fragmentCardInfoBinding2 = null;

                if (cardInfoFragment.binding == null)
                    fragmentCardInfoBinding2 = null;
                else
                    fragmentCardInfoBinding2 = cardInfoFragment.binding;

                // The picked row's text goes into the input field and is then compared with
                // getVechileNo1 of every card.
                fragmentCardInfoBinding2.mInputField.setText(parent.getItemAtPosition(position).toString());

                Collection<ViewLimitCardsResponse> viewLimitCards = cardInfoFragment.viewLimitCards;
                // Collects all cards whose getVechileNo1 equals the picked text exactly; an empty
                // result leaves vehicleFilter unchanged.
                Collection<ViewLimitCardsResponse> collection = new ArrayList<>();

                Iterator<ViewLimitCardsResponse> iterator = viewLimitCards.iterator();
                while (iterator.hasNext()) {
                    ViewLimitCardsResponse elem = iterator.next();
                    if (Intrinsics.areEqual(
                            elem.getVechileNo1(),
                            parent.getItemAtPosition(position).toString()))
                    {
                        collection.add(elem);
                    }
                }

                iterator = collection.iterator();
                while (iterator.hasNext()) {
                    // With several matches the last one wins; for example, if cards A and B both
                    // carry the picked vehicle, B's card number is kept.
                    cardInfoFragment.vehicleFilter = iterator.next().getCardNumber();
                }

                if (cardInfoFragment.binding == null)
                    fragmentCardInfoBinding = null;
                else
                    fragmentCardInfoBinding = cardInfoFragment.binding;

                // Shows the card number found above; vehicleFilter is overwritten further down by
                // the card at the clicked position.
                fragmentCardInfoBinding.mSearchInput.setText(cardInfoFragment.vehicleFilter);

                if (cardInfoFragment.binding == null)
                    fragmentCardInfoBinding = null;
                else
                    fragmentCardInfoBinding = cardInfoFragment.binding;

                fragmentCardInfoBinding.mContentLayout.setVisibility(View.GONE);

                if (cardInfoFragment.binding == null)
                    fragmentCardInfoBinding = null;
                else
                    fragmentCardInfoBinding = cardInfoFragment.binding;

                fragmentCardInfoBinding.mEmptyLayout.setVisibility(View.GONE);

                if (cardInfoFragment.binding == null)
                    fragmentCardInfoBinding = null;
                else
                    fragmentCardInfoBinding = cardInfoFragment.binding;

                fragmentCardInfoBinding.mListViewOne.setVisibility(View.GONE);

                if (cardInfoFragment.binding == null)
                    fragmentCardInfoBinding = null;
                else
                    fragmentCardInfoBinding = cardInfoFragment.binding;

                fragmentCardInfoBinding.mTitleText.setVisibility(View.GONE);

                if (cardInfoFragment.binding == null)
                    fragmentCardInfoBinding = null;
                else
                    fragmentCardInfoBinding = cardInfoFragment.binding;

                fragmentCardInfoBinding.mRecyclerView.setVisibility(View.GONE);

                // Both filters are replaced from the clicked position. vehicleFilter takes the
                // card number at the same index of viewLimitCards, so the card list and the
                // adapter must be in the same order, and cardFilter takes the picked text.
                cardInfoFragment.vehicleFilter = cardInfoFragment.viewLimitCards.get(position).getCardNumber();
                cardInfoFragment.cardFilter = parent.getItemAtPosition(position).toString();

                FragmentActivity requireActivity = cardInfoFragment.requireActivity();
                CommonUtilsKt.hideKeyboardFrom(requireActivity, null);
                return;
        }
    }
}
