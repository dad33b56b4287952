/*
 * Spinner selection listener that copies the mobile number of the card at the selected position
 * into the fragment's filterText. Positions index the fragment's viewLimitCards list. Clearing the
 * selection does nothing.
 */
package app.balancetransfer.ccms;

import android.view.View;
import android.widget.AdapterView;

import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import kotlin.collections.CollectionsKt;

/**
 * Spinner-selection listener that stores the mobile number of the selected card on the fragment.
 */
public final class CardSelectionListener implements AdapterView.OnItemSelectedListener {
  public final CCMSToCardFragment fragment;

  public CardSelectionListener(CCMSToCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // getOrNull returns null instead of throwing for an index outside the list, so position 3 on a
    // two-card list leaves filterText unchanged.
    ViewLimitCardsResponse selectedCard = CollectionsKt.getOrNull(fragment.viewLimitCards, position);
    if (selectedCard != null) {
      fragment.filterText = fragment.viewLimitCards.get(position).getMobileNumber();
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
