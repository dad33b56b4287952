/*
 * Lists every stored vault card in a vertical list with dividers. A tap calls onOptionSelected,
 * which submits the card's number, type, name and token. validate later takes the card whose
 * selected flag is set and fills the full pay data, including the card item's CVV.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SavedCardAdapter;
import com.pelnonor.R;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;

import java.util.ArrayList;

public class SavedCardFragment extends BasePayFragment {
    public RecyclerView recyclerView;
    /**
     * The model's vault list from filterVaultCards, or an empty list when there is none. validate
     * reads its items' selected flags.
     */
    public ArrayList<CCVaultSettingList> cards;
    public CCVaultSettingList selectedCard;

    /**
     * Scans all cards and keeps the last one flagged selected. selectedCard is only ever assigned,
     * so a card from an earlier call stays if no flag is set now. Validation fails when no card is
     * known or its CVV is null.
     */
    @Override
    public boolean validate(CCPayDataModel payData) {
        for (CCVaultSettingList item : cards) {
            if (item.isSelected()) {
                this.selectedCard = item;
            }
        }

        boolean result = true;

        if (selectedCard == null || selectedCard.getCVV() == null) {
            result = false;
        }

        if (result) {
            payData.setCardName(selectedCard.getCustomerCardName());
            payData.setCardType(selectedCard.getCustomerCardType());
            // Only the last four characters of the stored number are sent; for example, a number
            // ending 1234 gives "1234". Issuing bank and expiry are sent empty.
            payData.setCardNumber(selectedCard.getCustomerCardNo().substring(selectedCard.getCustomerCardNo().length() - 4));
            payData.setCustomerCardId(selectedCard.getCustomerCardId());
            payData.setIssuingBank("");
            payData.setPaymentOption(selectedCard.getCustomerPayOptType());
            payData.setExpiryMonth("");
            payData.setExpiryYear("");
            payData.setCvv(selectedCard.getCVV());
            payData.setCustomerToken(selectedCard.getCustomerToken());
        }

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_saved_card, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        showPayDetail();

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // "ALL" skips filtering, so cards is the model's own list and the flag reset below acts on
        // the shared card objects each time the view is built.
        cards = filterVaultCards("ALL");
        // Replaces a null result with an empty list, so the loops and the adapter always get a
        // list.
        if (cards == null) {
            cards = new ArrayList<>();
        }
        for (CCVaultSettingList item : cards) {
            item.setSelected(false);
        }

        SavedCardAdapter vaultAdapter = new SavedCardAdapter(cards, this);
        recyclerView.setAdapter(vaultAdapter);

        return view;
    }

    /**
     * Unlike validate, this sends the full stored card number rather than its last four
     * characters, with no CVV or card id.
     */
    @Override
    public void onOptionSelected(int position) {

        CCVaultSettingList option = cards.get(position);

        CCPayDataModel payData = new CCPayDataModel();
        payData.setCardNumber(option.getCustomerCardNo());
        payData.setPaymentOption(option.getCustomerPayOptType());
        payData.setCardName(option.getCustomerCardName());
        payData.setCardType(option.getCustomerCardType());
        payData.setCustomerToken(option.getCustomerToken());
        // Passes a null gateway id, so only the fee request in submitPayment can start.
        submitPayment(payData, null);
    }
}
