/*
 * Copies the getVechileNo1 value of the card chosen in the destination spinner into the fragment's
 * destinationCardInput field. Clearing the selection changes nothing.
 */
package app.cardtocard;

import android.view.View;
import android.widget.AdapterView;

import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import app.databinding.CardToCardBinding;

import java.util.List;

public final class ToCardSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * This must be the same list, in the same order, as the spinner's adapter; CardsLoadedHandler
     * passes the same list to both.
     */
    public final List<ViewLimitCardsResponse> cards;
    public final CardToCardFragment fragment;

    public ToCardSpinnerListener(CardToCardFragment fragment, List<ViewLimitCardsResponse> list) {
        this.fragment = fragment;
        this.cards = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CardToCardBinding cardToCardBinding = fragment.binding;
        if (cardToCardBinding == null) {
            cardToCardBinding = null;
        }
        // position indexes cards directly, so a position outside the list throws
        // IndexOutOfBoundsException.
        cardToCardBinding.destinationCardInput.setText(cards.get(position).getVechileNo1());
    }
}
