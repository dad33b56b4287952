/*
 * Checks for a mobile number, a card id and a vehicle number, each reporting its Integer result
 * through a Kotlin callback.
 */
package app.addcards;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ValidationCallbacks {
    void onMobileCheck(String mobile, Function1<? super Integer, Unit> callback);

    void OnCardCheck(String id, Function1<? super Integer, Unit> callback);

    void onVehicleNoCheck(String vehicleNo, Function1<? super Integer, Unit> callback);
}
