/*
 * Spinner selection listener that writes the chosen card's vehicle number into the fragment's
 * textInput field. It indexes the list it was built with, which LoadCardsResultHandler sets to the
 * same list the spinner adapter shows, so a spinner position is a list index. Clearing the
 * selection changes nothing.
 */
package app.balancetransfer.ccms;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.CcmsToCardBinding;

import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import java.util.List;

/**
 * Spinner listener that syncs the selected vehicle number into the text input field.
 */
public final class VehicleNumberSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final CCMSToCardFragment fragment;
  public final List<ViewLimitCardsResponse> vehicleNumbers;

  public VehicleNumberSpinnerListener(CCMSToCardFragment fragment, List<ViewLimitCardsResponse> vehicleNumbers) {
    this.fragment = fragment;
    // The list is kept by reference, so a later refill of the fragment's list is seen on the next
    // selection.
    this.vehicleNumbers = vehicleNumbers;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    CcmsToCardBinding ccmsToCardBinding = this.fragment.binding;
    if (ccmsToCardBinding == null) {
      ccmsToCardBinding = null;
    }
    ccmsToCardBinding.textInput.setText(this.vehicleNumbers.get(position).getVechileNo1());
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
