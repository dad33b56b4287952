/*
 * Handles a card type choice in the EMI form. It finds the selected bank's options for that card
 * type, copies their plans into the fragment's shared plan list, and rebuilds the plan adapter. It
 * writes emiOptions, planList and planAdapter on the owning fragment; the bank listener empties
 * these before it offers new card types.
 */
package app.emi.ui;

import android.view.View;
import android.widget.AdapterView;

import app.listeners.EmiPlanAdapter;
import app.payment.ui.EmiOptionFragment;

import com.zenrovex.indiasdk.model.CCEmiOptionsList;
import com.zenrovex.indiasdk.model.CCEmiPlanDetails;

/**
 * Internal listener to handle card type selection changed.
 */
public class CardSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Instance of the parent fragment.
     */
    public final EmiOptionFragment owner;

    /**
     * Constructor.
     *
     * @param parent instance of the parent fragment.
     */
    public CardSelectedListener(EmiOptionFragment parent) {
        this.owner = parent;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The last position is never handled: with cardCount 3, positions 0 and 1 act and position
        // 2 does nothing.
        if (position < owner.cardCount - 1) {
            owner.detailsGroup.setVisibility(View.VISIBLE);
            // Any other label leaves cardType null, so no options are searched and the plan list
            // keeps what it held.
            String cardType = null;
            if (parent.getSelectedItem().toString().equals("Credit card")) {
                cardType = "CRDC";
            } else if (parent.getSelectedItem().toString().equals("Debit card")) {
                cardType = "DBCRD";
            }
            if (cardType != null) {
                for (CCEmiOptionsList options : owner.viewModel.emiOptions) {
                    if (options.getGtwName()
                        .equals(owner.bankSpinner.getSelectedItem().toString())) {
                        // Only the first data entry's card type is compared, and the break keeps
                        // the first matching option.
                        if (options.getData().get(0).getEmiCardType().equals(cardType)) {
                            owner.emiOptions = options;
                            owner.planList.clear();
                            owner.planList.addAll(options.getData().get(0).getEmiPlanDetails());
                            break;
                        }
                    }
                }
            }

            // Clears any earlier plan selection before the new adapter shows the list.
            for (CCEmiPlanDetails details : owner.planList) {
                details.setSelected(false);
            }

            owner.planAdapter = new EmiPlanAdapter(owner.getActivity(),
                owner.viewModel.order.amount, owner.planList, owner);

            owner.planRecycler.setAdapter(owner.planAdapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
