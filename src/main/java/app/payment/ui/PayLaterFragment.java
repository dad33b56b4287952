/*
 * Shows the pay-later options both as a three-column grid and as a spinner, and keeps the two in
 * step. Picking in the spinner records selectedOption and calls submitPayment with the option's
 * type, name and card type and no gateway id. It also marks that option selected so the grid
 * redraws. Picking in the grid goes through onOptionSelected, which moves the spinner and so
 * reaches the same path. validate then requires both a chosen option and a mobile number before
 * copying them into the pay data.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BankListAdapter;
import app.listeners.DropDownAdapter;
import com.pelnonor.R;
import app.util.ErrorUtils;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.google.android.material.textfield.TextInputLayout;

public class PayLaterFragment extends BasePayFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Number of real options. Spinner positions at or above it are the trailing placeholder.
     */
    public int optionCount = 0;
    public RecyclerView.Adapter adapter;
    public Spinner spinner;
    public CCPayOptionDetail selectedOption;
    public RecyclerView recyclerView;
    public TextInputLayout mobileLayout;
    public EditText mobileInput;

    /**
     * Re-checks the number after every edit. It shows the error while the trimmed text is shorter
     * than ten characters and clears it otherwise. For example, " 98765 " trims to 5 characters
     * and shows the error. Only the length is checked.
     */
    public TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().trim().length() < 10) {
                mobileLayout.setErrorEnabled(true);
                mobileLayout.setError("Enter valid mobile number");
            } else {
                mobileLayout.setErrorEnabled(false);
                mobileLayout.setError("");
            }
        }
    };

    /**
     * Both conditions are checked before returning, so every failing field shows its error at
     * once. Only when both pass is payData filled, with the mobile number copied untrimmed.
     */
    @Override
    public boolean validate(CCPayDataModel payData) {
        boolean result = true;

        if (selectedOption == null) {
            result = false;
            ErrorUtils.showError(spinner, "Select Payment");
        }

        if (mobileInput.getText().toString().trim().length() < 10) {
            mobileLayout.setErrorEnabled(true);
            mobileLayout.setError("Enter valid mobile number");
            result = false;
        }

        if (result) {
            payData.setPaymentOption(selectedOption.getPayOptType());
            payData.setCardName(selectedOption.getCardName());
            payData.setCardType(selectedOption.getCardType());
            payData.setDataAcceptedAt(selectedOption.getAccountDataAt());
            payData.setMobileNo(mobileInput.getText().toString());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it selectedOption and the view references, across
        // configuration changes instead of recreating it.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_pay_later, container, false);
        spinner = (Spinner) view.findViewById(R.id.spinner);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mobileLayout = (TextInputLayout) view.findViewById(R.id.tilMobileNumber);
        mobileInput = (EditText) view.findViewById(R.id.edtMobileNumber);

        mobileInput.addTextChangedListener(mobileWatcher);

        showPayDetail();

        recyclerView.setHasFixedSize(true);

        // Three columns, so a grid with seven options shows three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        recyclerView.setLayoutManager(gridLayoutManager);
        // Gives every cell the same inset on all four sides; the zero set first is overwritten
        // right after.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                          RecyclerView.State state) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                lp.getViewLayoutPosition();
                outRect.set(0, 0, 0, 0);

                int decor = getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(decor, decor, decor, decor);
            }
        });

        adapter = new BankListAdapter(this.viewModel.payOptionDetails, this);
        recyclerView.setAdapter(adapter);

        optionCount = this.viewModel.payOptionDetails.size();

        // This local adapter shadows the grid adapter field, which is why the listener below
        // reaches the grid through PayLaterFragment.this.adapter.
        DropDownAdapter adapter = new DropDownAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item);
        // Labels are the option names plus a trailing "Select" placeholder. For example, two
        // options give three entries while optionCount is 2.
        adapter.addAll(buildCardNameList("Select"));

        spinner.setAdapter(adapter);
        if (optionCount > 0) {
            spinner.setSelection(adapter.getCount());
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Positions at or beyond optionCount are the placeholder and do nothing, so
                // selecting it submits nothing.
                if (position < optionCount) {
                    selectedOption = viewModel.payOptionDetails.get(position);

                    CCPayDataModel payData = new CCPayDataModel();
                    payData.setPaymentOption(selectedOption.getPayOptType());
                    payData.setCardName(selectedOption.getCardName());
                    payData.setCardType(selectedOption.getCardType());
                    // gtwId is null, so only the fee request in submitPayment can start.
                    submitPayment(payData, null);
                    // Clears all flags and then sets the chosen one, so exactly one option is
                    // highlighted when the grid redraws.
                    for (CCPayOptionDetail item : viewModel.payOptionDetails) {
                        item.setSelected(false);
                    }
                    viewModel.payOptionDetails.get(position).setSelected(true);
                    PayLaterFragment.this.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Grid and spinner share indices because both come from payOptionDetails in the same order.
     * Moving the spinner lets its listener do the submit and the re-marking.
     */
    @Override
    public void onOptionSelected(int position) {
        spinner.setSelection(position);
        selectedOption = viewModel.payOptionDetails.get(position);
    }

}
