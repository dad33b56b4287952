/*
 * Ties a set of API keys to a host fragment's lifecycle and reports to a GoogleApiManager. The
 * constructor registers the object on the fragment. When f or h runs while keys are present, the
 * object hands itself to the manager, and i drops the manager's reference to it under the
 * manager's shared lock. Connection failures and retries are delegated to the manager.
 */
package app.core;

import android.os.Handler;

import androidx.collection.ArraySet;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.GoogleApiManager;

import java.util.Objects;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionlessLifecycleCallback extends LoadMappingsCoroutine {
    public final ArraySet<ApiKey<?>> apiKeys = new ArraySet<>();
    public final GoogleApiManager apiManager;

    public ConnectionlessLifecycleCallback(LifecycleFragment fragment, GoogleApiManager apiManager, GoogleApiAvailability googleApiAvailability) {
        super(fragment, googleApiAvailability);
        this.apiManager = apiManager;
        // Registration happens in the constructor, so the fragment can deliver lifecycle calls as
        // soon as the object exists.
        fragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void f() {
        // With no keys there is nothing to report, so the manager is not called.
        if (!this.apiKeys.isEmpty()) {
            this.apiManager.a(this);
        }
    }

    @Override
    public final void h() {
        // started is set before the manager is called, so the manager already sees the started
        // state.
        this.started = true;
        if (!this.apiKeys.isEmpty()) {
            this.apiManager.a(this);
        }
    }

    @Override
    public final void i() {
        this.started = false;
        GoogleApiManager manager = this.apiManager;
        Objects.requireNonNull(manager);
        // The check and the reset run under the manager's lock, and only when k still points to
        // this object, so a newer callback stored in k is left alone.
        synchronized (GoogleApiManager.r) {
            if (manager.k == this) {
                manager.k = null;
                manager.l.clear();
            }
        }
    }

    @Override
    public final void handleConnectionFailure(ConnectionResult connectionResult, int i) {
        this.apiManager.i(connectionResult, i);
    }

    @Override
    public final void retryConnections() {
        Handler handler = this.apiManager.n;
        // The retry is not run here; message 3 is posted to the manager's handler and handled on
        // the handler's thread.
        handler.sendMessage(handler.obtainMessage(3));
    }
}
