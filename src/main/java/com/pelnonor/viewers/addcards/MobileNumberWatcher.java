/*
 * Keeps one row's mobile number in its AddCardsModel: each text change writes the field's full
 * text into the model at the watcher's fixed position.
 */
package com.pelnonor.viewers.addcards;

import android.text.Editable;
import android.text.TextWatcher;

public final class MobileNumberWatcher implements TextWatcher {
    public final VehicleDetailsAdapter2 adapter;
    public final int position;

    public MobileNumberWatcher( VehicleDetailsAdapter2 adapter,  int pos) {
        this.adapter = adapter;
        position = pos;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The position is fixed when the watcher is made, so a rebind must swap in a new watcher.
        adapter.getUpdatedList().get(position).setMobileNumber(String.valueOf(s));
    }

}
