/*
 * Binder interface of the location manager service, implemented on the client side by
 * GoogleLocationManagerServiceProxy, which maps each method to a fixed transaction code. Callback
 * parameters travel as binders so that the service can answer later. getLastLocationLegacy is the
 * only method that returns a value directly.
 */
package location.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.location.zzbh;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public interface IGoogleLocationManagerService extends IInterface {

    @Deprecated
    void setMockModeLegacy(boolean isMock) throws RemoteException;

    void requestDeviceOrientationUpdates(LocationRequestUpdateData request) throws RemoteException;

    void removeLocationUpdatesPending(zzbh pendingCallback) throws RemoteException;

    @Deprecated
    Location getLastLocationLegacy() throws RemoteException;

    void getLastLocationWithRequest(LastLocationRequest request, ILastLocationCallback lastLocationCallback)
            throws RemoteException;

    void checkLocationSettings(LocationSettingsRequest request, ILocationSettingsCallback callback, String moduleId)
            throws RemoteException;

    void setMockMode(boolean isMock, IStatusCallback statusCallback) throws RemoteException;
}
