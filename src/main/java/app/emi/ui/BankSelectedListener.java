package app.emi.ui;

import android.view.View;
import android.widget.AdapterView;

import app.listeners.DropDownAdapter;
import app.payment.ui.EmiOptionFragment;

import com.zenrovex.indiasdk.model.CCEmiOptionsList;

import java.util.ArrayList;

/**
 * Internal listener to handle bank selection changed.
 */

public class BankSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Instance of the parent fragment.
     */
    public final EmiOptionFragment owner;
    /**
     * Drop down adapter instance.
     */
    public final DropDownAdapter adapter;

    /**
     * Constructor.
     *
     * @param owner   instance of the parent fragment.
     * @param adapter drop-down adapter instance.
     */
    public BankSelectedListener(EmiOptionFragment owner, DropDownAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Resets the card form so no number, CVV, expiry or error from the previous bank carries
        // over.
        owner.detailsGroup.setVisibility(View.GONE);

        owner.cardNumberInput.getText().clear();
        owner.cvvInput.getText().clear();
        owner.expiryInput.getText().clear();

        owner.cardNumberLayout.setErrorEnabled(false);
        owner.cvvLayout.setErrorEnabled(false);
        owner.expiryLayout.setErrorEnabled(false);

        owner.cardNumberLayout.clearFocus();
        owner.cvvLayout.clearFocus();
        owner.expiryLayout.clearFocus();

        // Options and plans stay empty until a card type is chosen. The scheme detected from the
        // previous number goes too, so the scheme check waits for a new number.
        owner.emiOptions = new CCEmiOptionsList();
        owner.planList.clear();
        owner.cardType = null;

        owner.submitPayment(null, null);

        // The last bank entry loads no card types. For example, with 4 names only positions 0 to 2
        // do.
        if (position < owner.getBankNames().size() - 1) {
            ArrayList<String> cardTypes = owner.getCardTypes(parent.getSelectedItem().toString());
            // CardSelectedListener reads cardCount to decide which positions act.
            owner.cardCount = cardTypes.size();
            adapter.clear();
            adapter.addAll(cardTypes);
            owner.cardSpinner.setAdapter(adapter);
            owner.cardSpinner.setSelection(adapter.getCount());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
