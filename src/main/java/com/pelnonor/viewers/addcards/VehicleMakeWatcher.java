/*
 * Keeps one row's vehicle make in its AddCardsModel: each change to the make field writes the full
 * text into the model at the watcher's position.
 */
package com.pelnonor.viewers.addcards;

import android.text.Editable;
import android.text.TextWatcher;

public final class VehicleMakeWatcher implements TextWatcher {
    public final VehicleDetailsAdapter2 adapter;
    public final int position;

    public VehicleMakeWatcher( VehicleDetailsAdapter2 adapter,  int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Writes on every keystroke, so the model always matches the field's latest text.
        adapter.getUpdatedList().get(position).setVehicleMake(String.valueOf(s));
    }
}
