/*
 * Spinner selection listener that copies the selected card's vehicle number into the fragment's
 * vehicleNumberValue text view; a cleared selection changes nothing.
 */
package transactionsummary;

import android.view.View;
import android.widget.AdapterView;

import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;

import app.databinding.ViewTransactionBinding;

import java.util.List;

public final class VehicleSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final ViewTransactionFragment fragment;
  public final List<ViewLimitCardsResponse> vehicles;

  public VehicleSpinnerListener(ViewTransactionFragment fragment, List<ViewLimitCardsResponse> vehicles) {
    super();
    this.fragment = fragment;
    this.vehicles = vehicles;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    ViewTransactionBinding binding =
      this.fragment.binding;
    // position indexes vehicles directly, which is correct only while this list is the same one
    // the spinner's adapter shows; otherwise get can read the wrong card or throw.
    binding.vehicleNumberValue.setText(this.vehicles.get(position).getVechileNo1());
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
