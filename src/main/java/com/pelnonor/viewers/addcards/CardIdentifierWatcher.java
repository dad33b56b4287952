/*
 * Keeps one row's card identifier in its AddCardsModel: every text change is saved to the model at
 * the watcher's fixed position, and spaces are stripped from the field after each edit.
 */
package com.pelnonor.viewers.addcards;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class CardIdentifierWatcher implements TextWatcher {
    public final VehicleDetailsAdapter2 adapter;
    public final int position;
    public final VehicleDetailsAdapter2.VehicleViewHolder holder;

    public CardIdentifierWatcher(VehicleDetailsAdapter2 adapter, int position, VehicleDetailsAdapter2.VehicleViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public void afterTextChanged(Editable s) {
        // setText re-runs this watcher, and the nested pass finds no space and stops; e.g. typing
        // "AB 12" saves "AB 12", then the field becomes "AB12", the model gets "AB12", and the
        // cursor moves to 4.
        if (StringsKt.contains(String.valueOf(s), " ", false)){
            String update = StringsKt.replace(String.valueOf(s), " ", "", false);
            holder.binding.cardIdentifierId.setText(update);
            holder.binding.cardIdentifierId.setSelection(update.length());
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((AddCardsModel)adapter.getUpdatedList().get(position)).setCardIdentifier(String.valueOf(s));
    }
}
