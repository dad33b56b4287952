/*
 * Checked-change listener that passes the toggled button and its new state to one of two
 * CustomerDetailsFragment payment handlers, picked by the constructor id.
 */
package app.addcards;

import android.widget.CompoundButton;

import com.pelnonor.viewers.addcards.CustomerDetailsFragment;

public final class CustomerDetailsCheckedListener
		implements CompoundButton.OnCheckedChangeListener {
	public final int id;
	public final CustomerDetailsFragment item;

	public CustomerDetailsCheckedListener(
			CustomerDetailsFragment customerDetailsFragment, int id) {
		this.id = id;
		this.item = customerDetailsFragment;
	}

	@Override // android.widget.CompoundButton.OnCheckedChangeListener
	public final void onCheckedChanged(
			CompoundButton buttonView, boolean isChecked) {
		// Id 0 calls selectCardPayment; any other id, not only 1, calls selectPaymentMethodTwo.
		// Both unchecking and checking are forwarded, so each handler must handle isChecked being
		// false.
		switch (this.id) {
			case 0:
				CustomerDetailsFragment.selectCardPayment(this.item, buttonView,
						isChecked);
				return;
			default:
				CustomerDetailsFragment.selectPaymentMethodTwo(this.item, buttonView,
						isChecked);
				return;
		}
	}
}
