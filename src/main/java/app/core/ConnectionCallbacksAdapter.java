/*
 * Forwards connection events from the platform client to a ClientConnectionHelper that is attached
 * later through the public callbacks field. Failures are passed on together with the API and the
 * sign-in flag given at construction.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionCallbacksAdapter implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final Api<?> api;
    public ClientConnectionHelper callbacks;
    public final boolean signInRequired;

    public ConnectionCallbacksAdapter(Api<?> api, boolean signInRequired) {
        this.api = api;
        this.signInRequired = signInRequired;
    }

    public final ClientConnectionHelper getCallbacks() {
        // Every forwarded event goes through here, so an event that arrives before callbacks is
        // set throws instead of being silently dropped.
        Preconditions.checkNotNull(this.callbacks, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.callbacks;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        getCallbacks().onConnectionSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Only failures carry the extra context; success and suspension are passed through
        // unchanged.
        getCallbacks().onConnectionResult(connectionResult, this.api, this.signInRequired);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        getCallbacks().onConnected(bundle);
    }
}
