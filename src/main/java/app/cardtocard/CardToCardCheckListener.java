/*
 * Reacts to a row's checkbox in the card-to-card list. When the box becomes checked, it logs the
 * row's transfer data and reports three values to the adapter's onItemChecked callback: the row's
 * adapter position, its card number text and its amount text. Unchecking a box does nothing here.
 */
package app.cardtocard;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardAdapter;
import com.pelnonor.viewers.balancetransfer.cardtocard.model.GetCardToCardBalanceTransferData;

import kotlin.jvm.functions.Function3;

import timber.log.Timber;

public final class CardToCardCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CardToCardAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final GetCardToCardBalanceTransferData transferData;

    public CardToCardCheckListener(GetCardToCardBalanceTransferData getCardToCardBalanceTransferData, CardToCardAdapter cardToCardAdapter, RecyclerView.ViewHolder viewHolder) {
        this.transferData = getCardToCardBalanceTransferData;
        this.adapter = cardToCardAdapter;
        this.holder = viewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        GetCardToCardBalanceTransferData getCardToCardBalanceTransferData = this.transferData;
        CardToCardAdapter cardToCardAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Only a change to checked is reported, so this listener never tells the callback that a
        // row was deselected.
        if (isChecked) {
            Timber.Forest forest = Timber.Forest;
            // Timber applies this tag to the next log call, so the line below is logged under
            // "okhttp".
            forest.tag("okhttp");
            forest.d("getCardToCardBalanceTransferData: " + getCardToCardBalanceTransferData, new Object[0]);
            Function3 paymentResultCallback = cardToCardAdapter.onItemChecked;
            // The callback is optional; when none is set, checking a row only logs.
            if (paymentResultCallback != null) {
                // The cast holds only if this listener is attached to a CardToCardViewHolder. The
                // texts are read from the views when the box is checked, so an amount typed after
                // binding is the one sent. getAdapterPosition can be -1 (RecyclerView.NO_POSITION)
                // while an update is pending.
                CardToCardViewHolder cardToCardViewHolder = (CardToCardViewHolder) viewHolder;
                paymentResultCallback.invoke(cardToCardViewHolder.getAdapterPosition(), String.valueOf(cardToCardViewHolder.binding.tvCardNumber.getText()), String.valueOf(cardToCardViewHolder.binding.tvAmountToTransfer.getText()));
            }
        }
    }
}
