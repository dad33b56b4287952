/*
 * Copies the selected card's vehicle number into the card-number input whenever the card spinner's
 * selection changes; clearing the selection does nothing.
 */
package app.balancetransfer.cardtoccms;

import android.view.View;
import android.widget.AdapterView;

import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import java.util.List;

public final class VehicleNumberSelectListener implements AdapterView.OnItemSelectedListener {

    public final CardToCCMSFragment fragment;
    public final List<ViewLimitCardsResponse> vehicleNumbers;

    public VehicleNumberSelectListener(CardToCCMSFragment fragment, List<ViewLimitCardsResponse> vehicleNumbers) {
        this.fragment = fragment;
        this.vehicleNumbers = vehicleNumbers;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list passed in at creation, which CardsLoadHandler also gives to
        // the spinner's adapter, with no bounds check here.
        fragment.binding.cardNumberInput.setText(vehicleNumbers.get(position).getVechileNo1());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
