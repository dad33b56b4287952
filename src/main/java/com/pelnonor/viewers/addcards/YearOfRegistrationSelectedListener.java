/*
 * Copies the year picked in one row's registration spinner into that row's AddCardsModel as a
 * string; onNothingSelected leaves the model unchanged.
 */
package com.pelnonor.viewers.addcards;

import android.view.View;
import android.widget.AdapterView;

public final class YearOfRegistrationSelectedListener implements AdapterView.OnItemSelectedListener {
    public final VehicleDetailsAdapter2 adapter;
    public final int position;

    public YearOfRegistrationSelectedListener(VehicleDetailsAdapter2 adapter,  int pos) {
        this.adapter = adapter;
        position = pos;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The parameter position is the spinner index and shadows the row field this.position; a
        // null parent makes String.valueOf store "null".
        adapter.getUpdatedList().get(this.position).setYearOfRegistration(String.valueOf(parent != null ? parent.getItemAtPosition(position) : null));
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
