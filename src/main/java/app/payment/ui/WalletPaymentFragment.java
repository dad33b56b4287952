/*
 * Lets the user pick a wallet from viewModel.payOptionDetails in either a three-column grid
 * (BankListAdapter) or a spinner, and keeps both controls on the same choice. Choosing in the grid
 * goes through onOptionSelected, which moves the spinner. The spinner listener then submits a
 * payment model and updates the selected flags that the grid draws from. validate copies the
 * chosen wallet's details into the final payment model, assuming spinner positions and list
 * indexes match for the wallet entries.
 */
package app.payment.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;

import com.pelnonor.R;
import app.listeners.BankListAdapter;
import app.listeners.DropDownAdapter;
import app.util.ErrorUtils;

/**
 * A wallet grid and a spinner are kept in step over viewModel.payOptionDetails.
 */
public class WalletPaymentFragment extends BasePayFragment {

    public RecyclerView walletList;
    public Spinner walletSpinner;
    /**
     * Null until a wallet is chosen from either control; validate refuses to proceed while it is
     * null.
     */
    public CCPayOptionDetail selectedOption;
    /**
     * Number of real wallets; spinner positions at or beyond this count are not wallets and are
     * ignored by the listener.
     */
    public int walletCount = 0;
    public RecyclerView.Adapter walletAdapter;

    @Override
    public boolean validate(CCPayDataModel _payment) {

        boolean allowed = true;

        /** check wallet selected **/
        if (selectedOption == null) {
            // The error is shown on the spinner even when the grid was used to browse.
            ErrorUtils.showError(walletSpinner, "Select Wallet");
            allowed = false;
        }

        if (allowed) {
            _payment.setPaymentOption(selectedOption.getPayOptType());
            _payment.setCardName(selectedOption.getCardName());
            _payment.setCardType(selectedOption.getCardType());
            // Also copies the accepted-data setting, which the model submitted from the spinner
            // listener leaves out.
            _payment.setDataAcceptedAt(selectedOption.getAccountDataAt());

            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** keep fragment data even rotation **/
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cc_avenues_fragment_wallet, container, false);
        walletList = view.findViewById(R.id.recyclerView);
        walletSpinner = (Spinner) view.findViewById(R.id.spinner);
        Group group = view.findViewById(R.id.group);

        showPayDetail();

        walletList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        walletList.setLayoutManager(layoutManager);
        walletList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutParams params =
                            (RecyclerView.LayoutParams) view.getLayoutParams();

                params.getViewLayoutPosition();

                outRect.set(0, 0, 0, 0);
                int offset = getResources()
                        .getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(offset, offset, offset, offset);

            }
        });

        // The grid and the spinner both read viewModel.payOptionDetails, so a position means the
        // same wallet in both.
        walletAdapter = new BankListAdapter(viewModel.payOptionDetails, this);
        walletList.setAdapter(walletAdapter);

        walletCount = viewModel.payOptionDetails.size();

        final DropDownAdapter walletLabelAdapter = new DropDownAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item);
        walletLabelAdapter.addAll(buildCardNameList("Select Wallet"));
        walletSpinner.setAdapter(walletLabelAdapter);

        // The listener ignores this starting position whenever it is not below walletCount, so no
        // payment is submitted before the user chooses.
        if (walletCount > 0) {
            walletSpinner.setSelection(walletLabelAdapter.getCount());
        }

        walletSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 to walletCount - 1 map to wallets; with 4 wallets, position 4 or
                // above returns early.
                if (position >= walletCount)
                    return;

                selectedOption = viewModel.payOptionDetails.get(position);

                CCPayDataModel pay = new CCPayDataModel();
                pay.setPaymentOption(selectedOption.getPayOptType());
                pay.setCardName(selectedOption.getCardName());
                pay.setCardType(selectedOption.getCardType());

                submitPayment(pay, null);

                // Every flag is cleared before the chosen one is set, so at most one wallet is
                // marked and the grid redraw highlights only it.
                for (CCPayOptionDetail option : viewModel.payOptionDetails) {
                    option.setSelected(false);
                }

                viewModel.payOptionDetails.get(position).setSelected(true);
                walletAdapter.notifyDataSetChanged();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    @Override
    public void onOptionSelected(int position) {
        // Animated selection; the spinner listener runs when the position changes and does the
        // submit and the highlight. Reselecting the current position does not fire it, but
        // selectedOption is still set on the next line.
        walletSpinner.setSelection(position, true);
        selectedOption = viewModel.payOptionDetails.get(position);

    }
}
