/*
 * Extends the platform connection callbacks with one method that receives a failed connection
 * result together with its API and a boolean flag.
 */
package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.ConnectionResult;

public interface ClientConnectionHelper extends GoogleApiClient.ConnectionCallbacks {
    void onConnectionResult(ConnectionResult connectionResult, Api<?> api, boolean z);
}
