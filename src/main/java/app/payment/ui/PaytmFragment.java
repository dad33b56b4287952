/*
 * Shows the pay options in a three-column grid with the first one pre-marked as selected. Each
 * grid pick calls onOptionSelected, which records the option and calls submitPayment with its
 * type, name and card type and no gateway id. validate copies the recorded option into the pay
 * data and fails only when nothing has been picked.
 */
package app.payment.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BankListAdapter;
import com.pelnonor.R;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;

import java.util.ArrayList;

public class PaytmFragment extends BasePayFragment {
    public RecyclerView recyclerView;
    public CCPayOptionDetail selectedOption;
    /**
     * The same list object as viewModel.payOptionDetails, so grid positions index it directly.
     */
    public ArrayList<CCPayOptionDetail> options;

    /**
     * The first option is flagged selected only for display. selectedOption stays null until
     * onOptionSelected runs, so validate fails until the user picks an option.
     */
    @Override
    public boolean validate(CCPayDataModel payData) {
        boolean result = true;

        if (selectedOption == null) {
            result = false;
        }

        if (result) {
            payData.setPaymentOption(this.selectedOption.getPayOptType());
            payData.setCardName(this.selectedOption.getCardName());
            payData.setCardType(this.selectedOption.getCardType());
            payData.setDataAcceptedAt(this.selectedOption.getAccountDataAt());
        } else {

            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its selectedOption across configuration changes.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_paytm, container, false);
        Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        showPayDetail();

        recyclerView.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        recyclerView.setLayoutManager(gridLayoutManager);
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

        // The first option is marked before the adapter is built, so it renders highlighted.
        options = this.viewModel.payOptionDetails;
        options.get(0).setSelected(true);
        BankListAdapter adapter = new BankListAdapter(options, this);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Every pick, including a repeat of the same option, starts a new submitPayment with a null
     * gateway id.
     */
    @Override
    public void onOptionSelected(int position) {
        selectedOption = options.get(position);
        CCPayDataModel payData = new CCPayDataModel();
        payData.setPaymentOption(selectedOption.getPayOptType());
        payData.setCardName(selectedOption.getCardName());
        payData.setCardType(selectedOption.getCardType());
        submitPayment(payData, null);
    }
}
