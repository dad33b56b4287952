/*
 * Declares the callbacks a client receives when its connection fails, succeeds or is suspended.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ClientCallbacks {
    void onConnectionFailed(ConnectionResult connectionResult);

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i, boolean z);
}
