/*
 * Lifecycle Observer that forwards each emitted String to one of two AddVehicleDetailsFragment
 * popups, picked by the id fixed at construction.
 */
package app.addcards;

import com.pelnonor.viewers.addcards.AddVehicleDetailsFragment;

import androidx.lifecycle.Observer;

public final class AddVehicleDetailsOtherCallback implements Observer {
    public final int id;
    public final AddVehicleDetailsFragment item;

    public AddVehicleDetailsOtherCallback(AddVehicleDetailsFragment addVehicleDetailsFragment, int id) {
        this.id = id;
        this.item = addVehicleDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 shows the vehicle number popup; any other id, not only 1, shows the vehicle type
        // popup. A value that is not a String fails the cast.
        switch (this.id) {
            case 0:
                AddVehicleDetailsFragment.showVehicleNumberPopup(this.item, (String) obj);
                return;
            default:
                AddVehicleDetailsFragment.showVehicleTypePopup(this.item, (String) obj);
                return;
        }
    }
}
