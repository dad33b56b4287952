/*
 * Receives connection-failure callbacks for one bind attempt made by
 * PrefetchServiceWrapper.bindPrefetchService. On failure it logs a metric, clears the shared
 * PrefetchConnection so no stale agreement stays cached, and releases the latch that the binding
 * thread waits on.
 */
package com.amazon.android.apay.upi.service;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

import connection.ServiceConnectionListener;
import connection.ServiceConnectionProxy;

import com.amazon.android.apay.upi.utils.AnalyticsLogger;

public final class PrefetchServiceConnection implements ServiceConnectionListener {

    public final Context context;
    public final PrefetchServiceWrapper.PrefetchConnection connection;
    public final ServiceConnectionProxy callback;
    /**
     * Created with a count of one by the binding thread, which waits on it for up to three
     * seconds.
     */
    public final CountDownLatch latch;

    public PrefetchServiceConnection(Context context, PrefetchServiceWrapper.PrefetchConnection connection,
                              ServiceConnectionProxy callback, Intent intent,
                              CountDownLatch latch) {

        this.context = context;
        this.connection = connection;
        this.callback = callback;
        this.latch = latch;
    }

    @Override
    public void onConnectionFailed(boolean isServiceDisconnect) {
        // Release the ServiceConnectionProxy reference to the service connection object.
        if (isServiceDisconnect) {
            AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                    "prefetchInvalidServiceAttempt",
                    "Prefetch", this.context, null, null, 56);
        } else {
            AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                    "prefetchServiceDisconnected",
                    "Prefetch", this.context, null, null, 56);
        }

        connection.agreement = null;
        connection.serviceConnection = null;

        // Counted down after the fields are cleared, so the thread returning from await already
        // sees agreement and serviceConnection as null.
        latch.countDown();
    }
}
