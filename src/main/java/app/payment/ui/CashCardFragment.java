/*
 * Lets the user pick a cash card either from a three-column grid or from a spinner, both backed by
 * viewModel.payOptionDetails. A spinner pick records selectedOption and submits a payment model
 * built from it. It also leaves only that entry flagged as selected and redraws the grid.
 * onOptionSelected moves the spinner to a given index and records the same option. validate copies
 * the chosen option into the caller's model, or shows an error on the spinner when nothing has
 * been chosen.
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

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;

import app.listeners.BankListAdapter;
import app.listeners.DropDownAdapter;
import app.util.ErrorUtils;
import com.pelnonor.R;

public class CashCardFragment extends BasePayFragment {
    /**
     * Count of real options. Spinner positions at or above it are not options, and the selection
     * listener ignores them.
     */
    public int optionCount = 0;
    /**
     * Null until an option is picked, and validate fails while it stays null.
     */
    public CCPayOptionDetail selectedOption;
    public Spinner spinner;
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;

    @Override
    public boolean validate(CCPayDataModel model) {
        // On failure the caller's model is left untouched. On success validate also copies
        // getAccountDataAt into setDataAcceptedAt, which the spinner listener's submitted model
        // leaves unset.
        boolean isValid = selectedOption != null;
        if (selectedOption == null){
            ErrorUtils.showError(spinner, "Select Cash Card");
        }
        if (isValid) {
            model.setPaymentOption(selectedOption.getPayOptType());
            model.setCardName(selectedOption.getCardName());
            model.setCardType(selectedOption.getCardType());
            model.setDataAcceptedAt(selectedOption.getAccountDataAt());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.cc_avenues_fragment_cash_card, container, false);

        recyclerView = root.findViewById(R.id.recyclerView);
        spinner = root.findViewById(R.id.spinner);

        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                outRect.set(0, 0, 0, 0);
                // Every item gets the same offset on all four sides, so two neighbouring cells end
                // up twice that far apart. For example, an 8px offset gives a 16px gap.
                int decor = getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(decor, decor, decor, decor);
            }
        });

        adapter = new BankListAdapter(viewModel.payOptionDetails, this);
        recyclerView.setAdapter(adapter);

        // optionCount is only assigned here. If payOptionDetails later changes size, this count
        // and the spinner entries stay as they were until onCreateView runs again.
        optionCount = viewModel.payOptionDetails.size();
        DropDownAdapter cardAdapter = new DropDownAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item);
        cardAdapter.addAll(buildCardNameList("Select Cash Card"));
        spinner.setAdapter(cardAdapter);
        if (optionCount > 0)
            spinner.setSelection(cardAdapter.getCount());

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions below optionCount map one-to-one onto payOptionDetails. submitPayment
                // receives a fresh model with only the option type, card name and card type, plus
                // a null second argument.
                if (position < optionCount) {
                    selectedOption = viewModel.payOptionDetails.get(position);
                    CCPayDataModel model = new CCPayDataModel();
                    model.setPaymentOption(selectedOption.getPayOptType());
                    model.setCardName(selectedOption.getCardName());
                    model.setCardType(selectedOption.getCardType());
                    submitPayment(model, null);

                    // Every flag is cleared before the chosen one is set, so at most one entry
                    // stays marked. notifyDataSetChanged then redraws the whole grid.
                    for (CCPayOptionDetail v : viewModel.payOptionDetails)
                        v.setSelected(false);
                    viewModel.payOptionDetails.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        showPayDetail();
        return root;
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onOptionSelected(int index) {
        // Moving the spinner fires its item-selected listener when the position actually changes,
        // which submits the payment and updates the grid flags. index must be a valid position in
        // payOptionDetails, or get throws.
        spinner.setSelection(index, true);
        selectedOption = viewModel.payOptionDetails.get(index);
    }
}
