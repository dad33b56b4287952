/*
 * Injection target that VehicleHiltFragment casts its component to.
 */
package vehicle;

import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments.VehicleFragment;

public interface VehicleFragmentInjector {
    void injectVehicleFragment(VehicleFragment fragment);
}
