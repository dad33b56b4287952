package app.addcards;

import eo.p_2;

import no.l_2;

/**
 * Each check reports its outcome as an Integer through the callback rather than returning it.
 */
public interface ValidationCallbacks {
    void onMobileCheck(String mobile, l_2<? super Integer, p_2> callback);

    void OnCardCheck(String id, l_2<? super Integer, p_2> callback);

    void onVehicleNoCheck(String vehicleNo, l_2<? super Integer, p_2> callback);
}
