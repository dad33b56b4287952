/*
 * Routes each observed value to one of four screens, chosen by the type code given at
 * construction. The code decides how the target fragment is cast and how the value is read. A code
 * that does not match the fragment's class fails with a ClassCastException when the first value
 * arrives.
 */
package app.emi.ui;

import androidx.fragment.app.Fragment;

import app.payment.ui.SavedCardsFragment;

import androidx.lifecycle.Observer;

import com.zenrovex.indiasdk.PayDetailsFragment;
import com.zenrovex.indiasdk.PaymentOptionsSheet;
import com.zenrovex.indiasdk.model.CCCTCModel;
import com.pelnonor.viewers.addcards.AddVehicleDetailsFragment;

import java.util.HashMap;

/**
 * Observes model changes.
 */
public final class VaultChangeListener implements Observer {
	/**
	 * Parent fragment type.
	 */
	public final int type;
	/**
	 * Parent fragment instance.
	 */
	public final Object target;

	/**
	 * Constructor.
	 *
	 * @param targetGiven target fragment
	 * @param typeGiven   target fragment type
	 */
	public VaultChangeListener(Fragment targetGiven, int typeGiven) {
		type = typeGiven;
		target = targetGiven;
	}

	@Override
	public void onChanged(Object result) {
		switch (type) {
			case 0 -> {
				var fragment = (SavedCardsFragment) target;
				var value = (CCCTCModel) result;
				// A negative selectedIndex means no card is selected, so nothing is updated.
				if (fragment.selectedIndex >= 0) {

					fragment.selectedCard.setTxtVwAmount(fragment.vaultViewModel.netAmountText);
					fragment.cardsRecycler.getAdapter().notifyDataSetChanged();
				}
			}
			case 1 -> {
				var fragment = (PayDetailsFragment) target;
				var value = (CCCTCModel) result;
				var amount = fragment.viewModel3.netAmountText;
				fragment.payButton.setText("Pay \t" + amount);
			}
			case 2 -> {
				var fragment = (PaymentOptionsSheet) target;
				var optionMap = (HashMap) result;
				// A null map keeps the previous extras.
				if (optionMap != null) {
					fragment.payOptionsViewModel.extras = optionMap;
				}
			}
			// Any code other than 0, 1 or 2 lands here.
			default -> {
				var fragment = (AddVehicleDetailsFragment) target;
				var make = (String) result;
				AddVehicleDetailsFragment.showVehicleMakePopup(fragment, make);
			}
		}
	}
}
