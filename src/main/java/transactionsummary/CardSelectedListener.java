package transactionsummary;

import android.view.View;
import android.widget.AdapterView;

import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment;

import java.util.List;

/**
 * Copies the selected card's vehicle number into the summary screen's vehicle number field.
 */
public final class CardSelectedListener implements AdapterView.OnItemSelectedListener {
  public final ViewTransactionSummaryFragment fragment;
  public final List<ViewLimitCardsResponse> cards;

  public CardSelectedListener(ViewTransactionSummaryFragment fragment, List<ViewLimitCardsResponse> cards) {
    this.fragment = fragment;
    this.cards = cards;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // position indexes the same list given to the spinner adapter.
    this.fragment.binding.vehicleNoId.setText(this.cards.get(position).getVechileNo1());
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
