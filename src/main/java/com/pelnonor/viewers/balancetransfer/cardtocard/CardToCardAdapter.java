/*
 * Binds the rows of the card-to-card transfer list, taking its items from an AsyncListDiffer so
 * list changes are diffed off the main thread. Position 0 gets a header holder and is not bound,
 * so the list's first item fills the header row and is not drawn. Every other position shows one
 * card's details and wires two text fields and a checkbox. Edits and checks go out through three
 * nullable callbacks that the owning screen assigns; each is read when its event fires.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import android.view.LayoutInflater;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.cardtocard.CardToCardCheckListener;
import app.cardtocard.CardToCardViewHolder;
import app.cardtocard.EmptyViewHolder;

import com.pelnonor.R;
import com.pelnonor.viewers.balancetransfer.cardtocard.model.GetCardToCardBalanceTransferData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import timber.log.Timber;

public final class CardToCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with the row's adapter position and the new text after each edit of the second
     * card-number field; null means edits are not reported.
     */
    @org.jetbrains.annotations.Nullable()
    public Function2<? super java.lang.Integer, ? super java.lang.String, Unit> onCardNumberChanged;
    @org.jetbrains.annotations.Nullable()
    public Function2<? super java.lang.Integer, ? super java.lang.String, Unit> onBalanceChanged;
    /**
     * Holds the shown list; getCurrentList feeds both getItemCount and binding, so the count and
     * the bound data always come from the same list.
     */
    public final AsyncListDiffer<GetCardToCardBalanceTransferData> differ = new AsyncListDiffer<>(this, new CardDiffCallback());
    /**
     * Takes a position and two strings; the checkbox listener made in onBindViewHolder is given
     * this adapter and so can reach it.
     */
    @org.jetbrains.annotations.Nullable()
    public Function3<? super java.lang.Integer, ? super java.lang.String, ? super java.lang.String, Unit> onItemChecked;
    
    public CardToCardAdapter() {
        super();
    }
    
    @java.lang.Override()
    public int getItemCount() {
        // Includes the header row, since position 0 is one of the list's items.
        return differ.getCurrentList().size();
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    RecyclerView.ViewHolder holder, int position) {
        // Header holders from position 0 fail this check and get no binding.
        if (holder instanceof CardToCardViewHolder) {
            Timber.Forest forest = Timber.Forest;
            forest.tag("okhttp");
            forest.d("position: " + position);
            GetCardToCardBalanceTransferData data = differ.getCurrentList().get(position);
            CardToCardViewHolder cardHolder = (CardToCardViewHolder) holder;
            cardHolder.binding.tvSNo.setText(String.valueOf(data.getSrNumber()));
            cardHolder.binding.tvCardNumber.setText(data.getCardNumber());
            cardHolder.binding.tvBalance.setText(String.valueOf(data.getCardBalance()));
            cardHolder.binding.tvIssueDate.setText(data.getIssueDate());
            cardHolder.binding.tvMobileNumber.setText(data.getMobileNo());
            cardHolder.binding.tvStatus.setText(data.getCardStatus());
            // A recycled holder still carries the watchers from the row it showed before; without
            // removing them, that row's callbacks would also fire, with this row's text and
            // position.
            Object previousWatcher = cardHolder.binding.tvCardNumberTwo.getTag();
            if (previousWatcher instanceof TextWatcher) {
                cardHolder.binding.tvCardNumberTwo.removeTextChangedListener((TextWatcher) previousWatcher);
            }
            Object previousBalanceWatcher = cardHolder.binding.tvAmountToTransfer.getTag();
            if (previousBalanceWatcher instanceof TextWatcher) {
                cardHolder.binding.tvAmountToTransfer.removeTextChangedListener((TextWatcher) previousBalanceWatcher);
            }
            cardHolder.binding.tvCardNumberTwo.setText("1111222233334444");
            cardHolder.binding.tvAmountToTransfer.setText("12");
            // The watchers from the previous bind are removed before the text is set, and the new
            // watchers are kept in the views' tags so the next bind can remove them.
            TextWatcher cardNumberWatcher = new TextWatcher() {
                @java.lang.Override()
                public void afterTextChanged(Editable editable) {
                    // Uses the holder's live adapter position rather than the bind-time position,
                    // so it reports the right row after inserts or moves.
                    Function2<? super java.lang.Integer, ? super java.lang.String, Unit> callback = CardToCardAdapter.this.onCardNumberChanged;
                    if (callback != null) {
                        callback.invoke(((CardToCardViewHolder) holder).getAdapterPosition(),
                                String.valueOf(((CardToCardViewHolder) holder).binding.tvCardNumberTwo.getText()));
                    }
                }

                @java.lang.Override()
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @java.lang.Override()
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };
            cardHolder.binding.tvCardNumberTwo.setTag(cardNumberWatcher);
            cardHolder.binding.tvCardNumberTwo.addTextChangedListener(cardNumberWatcher);
            // Gets the bind position, this adapter and the holder, and reads onBalanceChanged from
            // this adapter when the text changes.
            BalanceTextWatcher balanceWatcher = new BalanceTextWatcher(position, this, holder);
            cardHolder.binding.tvAmountToTransfer.setTag(balanceWatcher);
            cardHolder.binding.tvAmountToTransfer.addTextChangedListener(balanceWatcher);
            // setOnCheckedChangeListener replaces any earlier listener, so unlike the text
            // watchers nothing has to be removed first.
            cardHolder.binding.checkboxInput.setOnCheckedChangeListener(new CardToCardCheckListener(data, this, holder));
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public RecyclerView.ViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    ViewGroup parent, int viewType) {
        // View type 0 inflates the header layout into an EmptyViewHolder; any other type gets a
        // full card row.
        return viewType == 0 ? new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_number_header, parent, false))
                : new CardToCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_number, parent, false));
    }
    
    // The first row uses the header layout.
    @java.lang.Override()
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }
}
