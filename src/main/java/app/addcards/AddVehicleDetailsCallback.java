/*
 * Lifecycle Observer that forwards each emitted String to one of two AddVehicleDetailsFragment
 * popups, picked by the id fixed at construction.
 */
package app.addcards;

import com.pelnonor.viewers.addcards.AddVehicleDetailsFragment;

import androidx.lifecycle.Observer;

public final class AddVehicleDetailsCallback implements Observer {
    public final int id;
    public final AddVehicleDetailsFragment item;

    public AddVehicleDetailsCallback(AddVehicleDetailsFragment addVehicleDetailsFragment, int id) {
        this.id = id;
        this.item = addVehicleDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 shows the card id popup; any other id, not only 1, shows the mobile number popup. A
        // value that is not a String fails the cast.
        switch (this.id) {
            case 0:
                AddVehicleDetailsFragment.showCardIdPopup(this.item, (String) obj);
                return;
            default:
                AddVehicleDetailsFragment.showMobileNumberPopup(this.item, (String) obj);
                return;
        }
    }
}
