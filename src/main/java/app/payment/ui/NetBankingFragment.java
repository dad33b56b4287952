/*
 * Lets the user pick a net-banking bank from a three-column grid or a spinner, both backed by
 * viewModel.payOptionDetails. A grid tap reaches onOptionSelected, which sets the spinner. The
 * spinner listener stores selectedOption, reports a partial model to submitPayment along with the
 * bank's gateway id when its optimFlag is "Y", and marks that single entry as selected for the
 * grid. validate then requires a selection and copies the payment option, card name, card type and
 * data-accepted-at into the model.
 */
package app.payment.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import app.listeners.BankListAdapter;
import app.listeners.DropDownAdapter;
import app.util.ErrorUtils;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;

public class NetBankingFragment extends BasePayFragment {

    public CCPayOptionDetail selectedOption;
    public RecyclerView optionList;
    public RecyclerView.Adapter adapter;
    public Spinner bankSpinner;
    /**
     * Number of real banks; spinner positions at or beyond it don't map to a bank.
     */
    public int optionCount = 0;

    public NetBankingFragment() {
    }

    @Override
    public boolean validate(CCPayDataModel submittedData) {

        boolean isValid = true;
        // With no bank chosen, the spinner shows "Select Bank" and validation fails.
        if (this.selectedOption == null) {
            ErrorUtils.showError(this.bankSpinner, "Select Bank");
            isValid = false;
        }
        if (isValid) {
            submittedData.setPaymentOption(this.selectedOption.getPayOptType());
            submittedData.setCardName(this.selectedOption.getCardName());
            submittedData.setCardType(this.selectedOption.getCardType());
            submittedData.setDataAcceptedAt(this.selectedOption.getAccountDataAt());
            return true;
        }
        ErrorUtils.showError(this.bankSpinner, "Select Bank");
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so that selectedOption survives configuration changes, while the views are
        // rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_netbanking, container, false);
        this.optionList = view.findViewById(R.id.recyclerView);
        this.bankSpinner = view.findViewById( R.id.spinner);
        showPayDetail();
        this.optionList.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        this.optionList.setLayoutManager(layoutManager);
        // Each grid cell is padded by the same pixel offset from cc_avenues_item_bank_decor on all
        // four sides; the first set is overwritten.
        this.optionList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                          RecyclerView parent, RecyclerView.State state) {
                ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                outRect.set(0, 0, 0, 0);

                int offset = NetBankingFragment.this.getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(offset, offset, offset, offset);
            }
        });
        this.adapter = new BankListAdapter(this.viewModel.payOptionDetails, this);
        this.optionList.setAdapter(this.adapter);
        this.optionCount = this.viewModel.payOptionDetails.size();
        DropDownAdapter dropDownAdapter = new DropDownAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item);
        dropDownAdapter.addAll(buildCardNameList("Select Bank"));
        this.bankSpinner.setAdapter(dropDownAdapter);
        if (this.optionCount > 0) {
            this.bankSpinner.setSelection(dropDownAdapter.getCount());
        }
        this.bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past optionCount have no bank behind them and are ignored.
                if (position < NetBankingFragment.this.optionCount) {
                    NetBankingFragment.this.selectedOption = NetBankingFragment.this.viewModel.payOptionDetails.get(position);
                    CCPayDataModel submittedData = new CCPayDataModel();
                    submittedData.setPaymentOption(NetBankingFragment.this.selectedOption.getPayOptType());
                    submittedData.setCardName(NetBankingFragment.this.selectedOption.getCardName());
                    submittedData.setCardType(NetBankingFragment.this.selectedOption.getCardType());
                    // The gateway id goes along only when the bank's optimFlag equals "Y";
                    // otherwise null is passed.
                    NetBankingFragment.this.submitPayment(submittedData, NetBankingFragment.this.selectedOption.getOptimFlag().equals("Y") ? NetBankingFragment.this.selectedOption.getGtwId() : null);
                    // Clearing every flag and then setting one leaves exactly one highlighted
                    // entry before the grid redraws.
                    for (CCPayOptionDetail option : NetBankingFragment.this.viewModel.payOptionDetails) {
                        option.setSelected(false);
                    }
                    NetBankingFragment.this.viewModel.payOptionDetails.get(position).setSelected(true);
                    NetBankingFragment.this.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    @Override
    public void onOptionSelected(int position) {
        // Passing true animates the change. A changed position fires the spinner listener, which
        // submits the choice and updates the highlights.
        this.bankSpinner.setSelection(position, true);
        this.selectedOption = this.viewModel.payOptionDetails.get(position);
    }
}
