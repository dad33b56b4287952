/*
 * Forwards each activity lifecycle callback to AppMeasurementImpl by posting a task on its
 * executor, so the callback returns at once and the work runs later on that executor in the order
 * the callbacks arrived. Saving instance state is the exception: it waits briefly for a result and
 * copies it into the outgoing bundle. Paused and destroyed share one task class, as do started and
 * stopped, and the trailing 0 or 1 is the only thing that tells them apart.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbz;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final AppMeasurementImpl impl;

    public ActivityLifecycleListener(AppMeasurementImpl appMeasurementImpl) {
        this.impl = appMeasurementImpl;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AppMeasurementImpl appMeasurementImpl = this.impl;
        ActivityCreatedTask activityCreatedTask = new ActivityCreatedTask(this, bundle, activity);
        appMeasurementImpl.executor.execute(activityCreatedTask);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AppMeasurementImpl appMeasurementImpl = this.impl;
        EventListenerTask eventListenerTask = new EventListenerTask(this, activity, 1);
        appMeasurementImpl.executor.execute(eventListenerTask);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AppMeasurementImpl appMeasurementImpl = this.impl;
        EventListenerTask eventListenerTask = new EventListenerTask(this, activity, 0);
        appMeasurementImpl.executor.execute(eventListenerTask);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppMeasurementImpl appMeasurementImpl = this.impl;
        ActivityResumedTask activityResumedTask = new ActivityResumedTask(this, activity);
        appMeasurementImpl.executor.execute(activityResumedTask);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Handed to the task and then read back below, so the calling thread blocks on this
        // object.
        zzbz zzbz = new zzbz();
        AppMeasurementImpl appMeasurementImpl = this.impl;
        OtpValidationQueueTask otpValidationQueueTask = new OtpValidationQueueTask(this, activity, zzbz);
        appMeasurementImpl.executor.execute(otpValidationQueueTask);
        // Waits up to 50 ms for the state collected on the executor.
        Bundle savedState = zzbz.r(50L);
        // A null result leaves the outgoing bundle unchanged.
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppMeasurementImpl appMeasurementImpl = this.impl;
        TrackedCallable trackedCallable = new TrackedCallable(this, activity, 0);
        appMeasurementImpl.executor.execute(trackedCallable);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AppMeasurementImpl appMeasurementImpl = this.impl;
        TrackedCallable trackedCallable = new TrackedCallable(this, activity, 1);
        appMeasurementImpl.executor.execute(trackedCallable);
    }
}
