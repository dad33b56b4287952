/*
 * Lets the user pick a mobile payment option from either a spinner or a three-column grid and
 * enter a mobile number. Both controls work over viewModel.payOptionDetails. A grid tap reaches
 * onOptionSelected, which moves the spinner. The spinner listener stores selectedOption, reports a
 * partial model through submitPayment, and marks only that entry as selected for the grid to
 * redraw. validate then needs a selected option and a number of at least ten characters before
 * copying the option's fields and the number into the model.
 */
package app.payment.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import app.listeners.BankListAdapter;
import app.listeners.DropDownAdapter;
import app.util.ErrorUtils;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.google.android.material.textfield.TextInputLayout;

public class MobilePayFragment extends BasePayFragment {

    public static final int DEFAULT_COUNT = 0;

    public Spinner bankSpinner;
    public RecyclerView optionList;
    public RecyclerView.Adapter adapter;
    public TextInputLayout mobileInputLayout;
    public EditText mobileNumberInput;
    public CCPayOptionDetail selectedOption;
    /**
     * Number of real pay options; spinner positions at or beyond it are treated as having no
     * option behind them.
     */
    public int optionCount = DEFAULT_COUNT;
    public TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            MobilePayFragment.this.checkMobileNumber(s.toString().trim());
        }
    };

    private void checkMobileNumber(String number) {
        // Only length is checked, after trimming: any text of ten or more characters clears the
        // error.
        if (number.length() < 10) {
            this.mobileInputLayout.setErrorEnabled(true);
            this.mobileInputLayout.setError("Enter valid mobile number");
            return;
        }
        this.mobileInputLayout.setErrorEnabled(false);
        this.mobileInputLayout.setError("");
    }

    @Override
    public boolean validate(CCPayDataModel submittedData) {
        boolean isValid = true;
        // Both checks run before returning, so the spinner error and the number error can show
        // together.
        if (this.selectedOption == null) {
            ErrorUtils.showError(this.bankSpinner, "Select mobile Payment");
            isValid = false;
        }
        if (this.mobileNumberInput.getText().toString().trim().length() < 10) {
            this.mobileInputLayout.setErrorEnabled(true);
            this.mobileInputLayout.setError("Enter valid mobile number");
            isValid = false;
        }
        if (!isValid) {
            return false;
        }
        submittedData.setPaymentOption(this.selectedOption.getPayOptType());
        submittedData.setCardName(this.selectedOption.getCardName());
        submittedData.setCardType(this.selectedOption.getCardType());
        submittedData.setDataAcceptedAt(this.selectedOption.getAccountDataAt());
        // The number is stored as typed; only the length check above trims it.
        submittedData.setMobileNo(this.mobileNumberInput.getText().toString());
        return true;
    }

    public MobilePayFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps selectedOption across configuration changes, while the
        // views are rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cc_avenues_fragment_mobile_pay, container, false);
        this.bankSpinner = view.findViewById(R.id.spinner);
        this.optionList = view.findViewById(R.id.recyclerView);
        this.mobileInputLayout = view.findViewById(R.id.tilMobileNumber);
        this.mobileNumberInput = view.findViewById(R.id.edtMobileNumber);
        this.mobileNumberInput.addTextChangedListener(this.mobileWatcher);
        showPayDetail();
        this.optionList.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        this.optionList.setLayoutManager(layoutManager);
        // Every grid cell gets the same pixel offset from cc_avenues_item_bank_decor on all four
        // sides; the first set is overwritten.
        this.optionList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                          RecyclerView parent, RecyclerView.State state) {

                ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                outRect.set(0, 0, 0, 0);
                int offset = MobilePayFragment.this.getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(offset, offset, offset, offset);
            }
        });
        // The adapter is given this fragment and the shared option list, whose selected flags the
        // spinner listener rewrites before notifyDataSetChanged.
        this.adapter = new BankListAdapter(this.viewModel.payOptionDetails, this);
        this.optionList.setAdapter(this.adapter);
        this.optionCount = this.viewModel.payOptionDetails.size();
        DropDownAdapter dropDownAdapter = new DropDownAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item);
        dropDownAdapter.addAll(buildCardNameList("Select mobile Payment"));
        this.bankSpinner.setAdapter(dropDownAdapter);
        if (this.optionCount > 0) {
            this.bankSpinner.setSelection(dropDownAdapter.getCount());
        }
        this.bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past optionCount have no pay option behind them and are ignored.
                if (position < MobilePayFragment.this.optionCount) {
                    MobilePayFragment.this.selectedOption = MobilePayFragment.this.viewModel.payOptionDetails.get(position);
                    CCPayDataModel submittedData = new CCPayDataModel();
                    submittedData.setPaymentOption(MobilePayFragment.this.selectedOption.getPayOptType());
                    submittedData.setCardName(MobilePayFragment.this.selectedOption.getCardName());
                    submittedData.setCardType(MobilePayFragment.this.selectedOption.getCardType());
                    MobilePayFragment.this.submitPayment(submittedData, null);
                    // Clearing every flag and then setting one leaves exactly one entry marked,
                    // and the grid is refreshed to show it.
                    for (CCPayOptionDetail option : MobilePayFragment.this.viewModel.payOptionDetails) {
                        option.setSelected(false);
                    }
                    MobilePayFragment.this.viewModel.payOptionDetails.get(position).setSelected(true);
                    MobilePayFragment.this.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onOptionSelected(int position) {
        // Moving the spinner to a different position fires its listener, which submits the choice
        // and updates the highlights. selectedOption is also set here directly.
        this.bankSpinner.setSelection(position);
        this.selectedOption = this.viewModel.payOptionDetails.get(position);
    }
}
