/*
 * Finishes one wakeful service start: it asks the service callbacks to stop for its start id and,
 * only when that returns true, logs the id and completes the wakeful intent.
 */
package app.analytics;

import android.content.Intent;

public final class WakefulIntentRunnable implements Runnable {
    public final MeasurementServiceHelper service;
    public final int startId;
    public final LogFormatter logger;
    public final Intent intent;

    public WakefulIntentRunnable(final MeasurementServiceHelper service, final int startId, final LogFormatter logger, final Intent intent) {
        this.service = service;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        final MeasurementServiceHelper service = this.service;
        final int startId = this.startId;
        final LogFormatter logger = this.logger;
        final Intent intent = this.intent;
        // callbacks must be a ServiceCallbacks; when stopSelfResult returns false for this
        // startId, nothing is logged and completeWakefulIntent is not called for this intent.
        if (((ServiceCallbacks)service.callbacks).stopSelfResult(startId)) {
            logger.verbose.logValue("Local AppMeasurementService processed last upload request. StartId", startId);
            service.getLogger().verbose.logMessage("Completed wakeful intent.");
            ((ServiceCallbacks)service.callbacks).completeWakefulIntent(intent);
        }
    }

}
