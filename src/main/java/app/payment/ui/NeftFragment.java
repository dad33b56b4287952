/*
 * Offers a NEFT bank choice from a spinner only, over viewModel.payOptionDetails. Picking a bank
 * stores selectedBank and reports a partial model through submitPayment. validate requires a
 * selection and then copies the card name, card type and data-accepted-at into the model; it does
 * not set the payment option.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.pelnonor.R;
import app.listeners.DropDownAdapter;
import app.util.ErrorUtils;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;

public class NeftFragment extends BasePayFragment {

    public CCPayOptionDetail selectedBank;
    /**
     * Count of real banks; spinner positions at or beyond it are ignored.
     */
    public int bankCount = 0;

    public Spinner bankSpinner;

    public NeftFragment() {
    }

    @Override
    public boolean validate(CCPayDataModel submittedData) {

        boolean valid = true;
        // With no bank chosen, the spinner shows "Select Bank" and validation fails before any
        // field is copied.
        if (this.selectedBank == null) {
            ErrorUtils.showError(this.bankSpinner, "Select Bank");
            valid = false;
        }
        if (!valid) {
            return false;
        }

        submittedData.setCardName(this.selectedBank.getCardName());
        submittedData.setCardType(this.selectedBank.getCardType());
        submittedData.setDataAcceptedAt(this.selectedBank.getAccountDataAt());

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so that selectedBank survives configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_neft, container, false);
        bankSpinner = (Spinner) view.findViewById(R.id.spinner);

        this.bankCount = viewModel.payOptionDetails.size();

        DropDownAdapter dropDownAdapter = new DropDownAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item);
        dropDownAdapter.addAll(buildCardNameList("Select Bank"));
        bankSpinner.setAdapter(dropDownAdapter);
        if (this.bankCount > 0) {
            this.bankSpinner.setSelection(dropDownAdapter.getCount());
        }
        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only positions below bankCount index into payOptionDetails, so any other entry
                // never changes selectedBank.
                if (position < NeftFragment.this.bankCount) {
                    selectedBank = viewModel.payOptionDetails.get(position);
                    CCPayDataModel submittedData = new CCPayDataModel();
                    submittedData.setPaymentOption(selectedBank.getPayOptType());
                    submittedData.setCardName(selectedBank.getCardName());
                    submittedData.setCardType(selectedBank.getCardType());
                    submitPayment(submittedData, null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        showPayDetail();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
