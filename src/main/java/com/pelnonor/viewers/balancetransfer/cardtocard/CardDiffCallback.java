/*
 * Tells the adapter's AsyncListDiffer how to compare card rows: rows with the same serial number
 * count as the same item, and such a row is rebound only when its data object is not equal to the
 * previous one.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import com.pelnonor.viewers.balancetransfer.cardtocard.model.GetCardToCardBalanceTransferData;


public final class CardDiffCallback extends DiffUtil.ItemCallback<GetCardToCardBalanceTransferData> {
    
    public CardDiffCallback() {
        super();
    }
    
    @java.lang.Override()
    public boolean areItemsTheSame(@org.jetbrains.annotations.NotNull()
    GetCardToCardBalanceTransferData oldItem, @org.jetbrains.annotations.NotNull()
    GetCardToCardBalanceTransferData newItem) {
        return oldItem.getSrNumber() == newItem.getSrNumber();
    }
    
    @java.lang.Override()
    public boolean areContentsTheSame(@org.jetbrains.annotations.NotNull()
    GetCardToCardBalanceTransferData oldItem, @org.jetbrains.annotations.NotNull()
    GetCardToCardBalanceTransferData newItem) {
        // Intrinsics.areEqual is a null-safe equals, so content comparison depends on the model's
        // equals implementation.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
