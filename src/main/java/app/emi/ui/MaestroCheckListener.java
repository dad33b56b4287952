package app.emi.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.payment.ui.EmiOptionFragment;

/**
 * Internal listener that hides the CVV and expiry fields while checked.
 */
public class MaestroCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Instance of the parent fragment.
     */
    public final EmiOptionFragment owner;

    /**
     * Constructor.
     *
     * @param parent instance of the parent fragment.
     */
    public MaestroCheckListener(EmiOptionFragment parent) {
        this.owner = parent;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked hides the CVV, expiry and header image. Unchecked shows all three again, so both
        // branches must name the same views.
        if (isChecked) {
            owner.cvvLayout.setVisibility(View.GONE);
            owner.expiryLayout.setVisibility(View.GONE);
            owner.headerImage.setVisibility(View.GONE);
        } else {
            owner.cvvLayout.setVisibility(View.VISIBLE);
            owner.expiryLayout.setVisibility(View.VISIBLE);
            owner.headerImage.setVisibility(View.VISIBLE);
        }
    }
}
