package app.emi.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.payment.ui.CardFragment;

/**
 * Internal listener to handle card type check state changed.
 */

public class CheckedVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Instance of the parent fragment.
     */
    public final CardFragment owner;

    /**
     * Constructor.
     *
     * @param owner fragment instance.
     */
    public CheckedVisibilityListener(CardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // cardGroup is shown exactly while the box is unchecked.
        if (isChecked) {
            owner.cardGroup.setVisibility(View.GONE);
        } else {
            owner.cardGroup.setVisibility(View.VISIBLE);
        }
    }
}
