/*
 * Handles taps for several adapters in one listener class, choosing what to do by kind. Kind 0
 * reports a card number, 1 a menu id, 2 toggles an item's expanded flag, 3 toggles a row's
 * checkbox, and any other value reports a transaction. The two constructors place their arguments
 * differently, so owner and item hold different types per kind. Each kind must be built with the
 * constructor whose argument order its branch casts for.
 */
package app.cards;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.activatecards.SearchManageCardResponse;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList;
import com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse.TransactionDetailsList;

import fenvilio.adapters.FenviLioAdapter;
import app.brinetor.BrineTorAdapter;
import app.pridatro.MenuAdapter;
import selection.SelectionListener;
import app.transactions.adapter.TransactionDetailsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 3 all fall into the transaction branch.
     */
    public final int kind;
    /**
     * With the first constructor this is the adapter; with the second it is whatever object was
     * passed first, such as a data item or view holder.
     */
    public final Object owner;
    public final int position;
    public final Object item;

    public CardClickListener(BaseAdapter adapter, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: { // ActiveCardsAdapter
                ActiveCardsAdapter adapter = (ActiveCardsAdapter) owner;
                int pos = position;
                SearchManageCardResponse response = (SearchManageCardResponse) item;

                CardSelectionListener listener = adapter.listener;
                if (listener == null) {
                    listener = null;
                }
                // Forwards the bound position and the record's card number to the adapter's
                // listener.
                listener.onCardNumberSelected(pos, response.getCardNumber());
                break;
            }

            case 1: { // MenuAdapter
                MenuAdapter adapter = (MenuAdapter) owner;
                int pos = position;
                GetMobileMenuDetailsForUserData menu = (GetMobileMenuDetailsForUserData) item;

                // static read of the view holder's constant
                int viewType = MenuAdapter.MenuViewHolder.viewType;
                // Only the menu id of the captured entry is forwarded, not the whole record.
                adapter.listener.onMenuItemClick(pos, menu.getMenuId());
                break;
            }

            case 2: { // PridaTro > FenviLioResponseList/FenviLioAdapter
                FenviLioResponseList data = (FenviLioResponseList) owner;
                FenviLioAdapter adapter = (FenviLioAdapter) item;
                int pos = position;

                // static read of the view holder's constant
                int viewType = FenviLioAdapter.FenviLioViewHolder.CARD_VIEW_TYPE;
                // The flag lives on the data object itself; it is flipped, the new value is
                // reported, then the whole list is redrawn so the changed row rebinds.
                data.setExpanded(!data.isExpanded());
                adapter.listener.onCardToggled(pos, data.isExpanded());
                adapter.notifyDataSetChanged();
                break;
            }

            case 3: { // BrineTorAdapter/BrineTorViewHolder
                BrineTorAdapter.BrineTorViewHolder holder = (BrineTorAdapter.BrineTorViewHolder) owner;
                BrineTorAdapter adapter = (BrineTorAdapter) item;
                int pos = position;

                AppCompatCheckBox cb = holder.binding.checkBox;
                // The checkbox is toggled in code and its new state is read back from the view;
                // with no listener set the report is simply skipped.
                cb.setChecked(!cb.isChecked());
                SelectionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onSelectionChanged(pos, holder.binding.checkBox.isChecked());
                }
                break;
            }

            default: { // DordaLin > TransactionDetailsAdapter/TransactionDetailsList
                TransactionDetailsAdapter adapter = (TransactionDetailsAdapter) owner;
                int pos = position;
                TransactionDetailsList details = (TransactionDetailsList) item;

                // static read of the view holder's constant
                int viewType = TransactionDetailsAdapter.TransactionDetailsViewHolder.viewType;
                TransactionDetailsAdapter.TransactionDetailsListener listener = adapter.listener;
                String refNo = details.getReferenceNo();
                // The literal text "null" is handled like a real null and sent as an empty string;
                // the terminal id below gets the same rule, while the merchant id is passed
                // unchanged.
                if (refNo == null || Intrinsics.areEqual(refNo, "null")) {
                    refNo = "";
                }

                String terminalId = details.getTerminalId();
                if (terminalId == null || Intrinsics.areEqual(terminalId, "null")) {
                    terminalId = "";
                }
                listener.onTransactionSelected(pos, refNo, terminalId, details.getMerchantId());
                break;
            }
        }
    }

    /**
     * Second form: the first argument becomes owner and the adapter becomes item, the layout that
     * kinds 2 and 3 cast for.
     */
    public CardClickListener(Object owner, BaseAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = adapter;
        this.position = position;
    }
}
