/*
 * Saves the vehicle type picked in one row's spinner into that row's AddCardsModel; clearing the
 * selection leaves the model as it is.
 */
package com.pelnonor.viewers.addcards;

import android.view.View;
import android.widget.AdapterView;

public final class VehicleTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final VehicleDetailsAdapter2 adapter;
    public final int position;

    public VehicleTypeSelectedListener( VehicleDetailsAdapter2 adapter,  int pos) {
        this.adapter = adapter;
        position = pos;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // this.position is the row and position is the spinner index; a null parent stores the
        // string "null".
        adapter.getUpdatedList().get(this.position).setVehicleType(String.valueOf(parent != null ? parent.getItemAtPosition(position) : null));
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
