/*
 * Forwards edits of a row's amount-to-transfer field to the adapter's onBalanceChanged callback.
 * The adapter creates one watcher per bind and keeps it in the field's tag, so the next bind can
 * detach it. After each change the callback gets the row's current adapter position and the
 * field's full text.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.cardtocard.CardToCardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class BalanceTextWatcher implements TextWatcher {
    /**
     * Position at bind time, used only for logging; the callback reads the holder's live adapter
     * position instead, which follows later inserts and moves.
     */
    public final int position;
    @org.jetbrains.annotations.NotNull()
    public final CardToCardAdapter adapter;
    @org.jetbrains.annotations.NotNull()
    public final RecyclerView.ViewHolder viewHolder;
    
    public BalanceTextWatcher(int position, @org.jetbrains.annotations.NotNull()
    CardToCardAdapter adapter, @org.jetbrains.annotations.NotNull()
    RecyclerView.ViewHolder viewHolder) {
        super();
        this.position = position;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
    
    @java.lang.Override()
    public void afterTextChanged(@org.jetbrains.annotations.Nullable()
    Editable s) {
        Timber.Forest forest = Timber.Forest;
        forest.tag("okhttp");
        forest.d("positiion: " + position);
        // The callback is read when the event fires, not captured at construction, so one assigned
        // on the adapter after binding still takes effect; when it is null the edit is ignored.
        Function2<? super java.lang.Integer, ? super java.lang.String, Unit> callback = adapter.onBalanceChanged;
        if (callback != null) {
            // The cast relies on the adapter attaching this watcher only to CardToCardViewHolder
            // rows. getAdapterPosition returns NO_POSITION (-1) while the holder is being removed.
            callback.invoke(((CardToCardViewHolder) viewHolder).getAdapterPosition(),
                    String.valueOf(((CardToCardViewHolder) viewHolder).binding.tvAmountToTransfer.getText()));
        }
    }
    
    @java.lang.Override()
    public void beforeTextChanged(@org.jetbrains.annotations.Nullable()
    java.lang.CharSequence s, int start, int count, int after) {
    }
    
    @java.lang.Override()
    public void onTextChanged(@org.jetbrains.annotations.Nullable()
    java.lang.CharSequence s, int start, int before, int count) {
    }
}
