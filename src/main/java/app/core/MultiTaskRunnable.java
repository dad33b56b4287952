/*
 * Runs one of several unrelated jobs chosen by opCode and casts the three Object fields to
 * whatever that job expects. Code 0 replays a fragment's current lifecycle level into a callback.
 * Code 1 asks a service for the install referrer of a package. Code 2 cleans a bundle of default
 * event parameters, encodes it as an event and stores it per app id. Code 3 prepares the service
 * and then processes an event. Any other code fetches the app instance id and wakes a waiting
 * thread.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement.EventBuilder;
import app.measurement.EventParamBuilder;
import app.measurement.InstallReferrerService;

import app.analytics.MeasurementContext;
import app.analytics.ScreenReporter;
import app.analytics.AppMetadata;
import app.analytics.AppContainer;
import app.analytics.UploadHelper;
import app.analytics.MeasurementService;
import app.analytics.MeasurementServiceApi;
import app.analytics.UploadComponent;
import app.analytics.EventParams;
import app.analytics.InstallReferrerRequest;
import app.analytics.ParamValueWriter;
import app.analytics.ParamsBundle;
import app.analytics.MeasurementLog;

import com.google.android.gms.common.internal.Preconditions;

public final class MultiTaskRunnable implements Runnable {
    /**
     * The fields are untyped: target is a zzb for 0, an InstallReferrerRequest for 1, a Bundle for
     * 2, an AppContainer for 3 and a ScreenReporter otherwise, so a mismatch fails with
     * ClassCastException in run.
     */
    public final int opCode;
    public final Object target;
    public final Object helper;
    public final Object extra;

    /**
     * The argument order differs from the field names: o2 becomes helper and o3 becomes extra, and
     * the fourth argument selects the job.
     */
    public MultiTaskRunnable(Object target, Object o2, Object o3, int i) {
        opCode = i;
        this.target = target;
        this.helper = o2;
        this.extra = o3;
    }

    @Override
    public final void run() {
        int i = this.opCode;
        Bundle bundle = null;
        switch (i) {
            case 0:
                zzb lifecycleFragment = (zzb) this.target;
                // The value of b decides how many callback steps run. Above 0 the callback gets
                // the saved state found under the key in extra, or null if the fragment has none.
                // Each threshold of 2, 3 and 4 adds one more call, so for b = 3 the callback gets
                // e, h and f but not i.
                if (lifecycleFragment.b > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.helper;
                    Bundle bundle2 = lifecycleFragment.c;
                    if (bundle2 != null) {
                        bundle = bundle2.getBundle((String) this.extra);
                    }
                    lifecycleCallback.e(bundle);
                }
                if (((zzb) this.target).b >= 2) {
                    ((LifecycleCallback) this.helper).h();
                }
                if (((zzb) this.target).b >= 3) {
                    ((LifecycleCallback) this.helper).f();
                }
                if (((zzb) this.target).b >= 4) {
                    ((LifecycleCallback) this.helper).i();
                }
                // At 5 or more only a null check runs, and no further callback is invoked.
                if (((zzb) this.target).b >= 5) {
                    Objects.requireNonNull((LifecycleCallback) this.helper);
                    return;
                }
                return;
            case 1:
                InstallReferrerRequest request = (InstallReferrerRequest) this.target;
                UploadHelper uploadHelper = request.helper;
                String str = request.packageName;
                InstallReferrerService referrerService = (InstallReferrerService) this.helper;
                // The referrer request must run on the worker thread, and this check enforces that
                // before the service is called.
                uploadHelper.context.worker().checkOnWorkerThread();
                Bundle bundle3 = new Bundle();
                bundle3.putString("package_name", str);
                try {
                    Bundle referrer = referrerService.getInstallReferrer(bundle3);
                    // A null response and an exception are both only logged; in either case bundle
                    // stays null, and a non-null response is kept in bundle.
                    if (referrer == null) {
                        uploadHelper.context.logger().error.log("Install Referrer Service returned a null response");
                        bundle = referrer;
                    } else {
                        bundle = referrer;
                    }
                } catch (Exception e) {
                    uploadHelper.context.logger().error.log("Exception occurred while retrieving the Install Referrer", e.getMessage());
                }
                uploadHelper.context.worker().checkOnWorkerThread();
                MeasurementContext.ensureReady();
                throw null;
            case 2:
                AppContainer appContainer = (AppContainer) this.helper;
                String str2 = (String) this.extra;
                Bundle bundle4 = (Bundle) this.target;
                UploadComponent uploadComponent = appContainer.service.uploadComponent;
                // The upload component must be initialized and running on its worker thread before
                // its database is touched.
                MeasurementService.ensureInitialized(uploadComponent);
                uploadComponent.checkOnWorkerThread();
                uploadComponent.checkInitialized();
                MeasurementContext measurementContext2 = (MeasurementContext) uploadComponent.context;
                // An empty app id fails here with an exception before any parameters are
                // processed.
                Preconditions.checkNotEmpty(str2);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                ParamsBundle paramsBundle;
                // A null or empty bundle yields an empty parameter set, which is still encoded and
                // stored, so a row for this app id is written with no parameters.
                if (bundle4 != null && !bundle4.isEmpty()) {
                    // Drop entries whose name or normalized value is null
                    Bundle bundle5 = new Bundle(bundle4);
                    // The loop works on a copy, so the caller's bundle is left unchanged. Removal
                    // goes through the iterator so that entries can be dropped while the key set
                    // is walked.
                    Iterator<String> it2 = bundle5.keySet().iterator();
                    while (it2.hasNext()) {
                        String key = it2.next();
                        if (key == null) {
                            measurementContext2.logger().error.log("Param name can't be null");
                            it2.remove();
                            continue;
                        }
                        Object value = measurementContext2.utils().normalizeParamValue(key, bundle5.get(key));
                        if (value == null) {
                            measurementContext2.logger().warn.log("Param value can't be null", measurementContext2.formatter().formatParamName(key));
                            it2.remove();
                            continue;
                        }
                        // Each surviving entry is written back in normalized form under the same
                        // key, replacing its original value.
                        measurementContext2.utils().putParamValue(bundle5, key, value);
                    }
                    paramsBundle = new ParamsBundle(bundle5);
                } else {
                    paramsBundle = new ParamsBundle(new Bundle());
                }
                ParamValueWriter paramWriter = uploadComponent.owner.paramWriter;
                MeasurementService.ensureInitialized(paramWriter);
                EventBuilder eventBuilder = com.google.android.gms.internal.measurement.m_2.w();
                // If the builder is marked built, copyOnWrite runs and the flag is cleared before
                // the first field is set.
                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWrite();
                    eventBuilder.isBuilt = false;
                }
                com.google.android.gms.internal.measurement.m_2.I((com.google.android.gms.internal.measurement.m_2) eventBuilder.instance, 0L);
                // Each remaining parameter becomes one named param on the event, added in key-set
                // order.
                for (String str3 : paramsBundle.bundle.keySet()) {
                    EventParamBuilder paramBuilder = com.google.android.gms.internal.measurement.o_2.w();
                    paramBuilder.setName(str3);
                    Object e2 = paramsBundle.bundle.get(str3);
                    Objects.requireNonNull(e2, "null reference");
                    paramWriter.setValue(paramBuilder, e2);
                    eventBuilder.addParam(paramBuilder);
                }
                // The event is serialized to bytes, and only their count is logged, not the
                // parameter values.
                byte[] bytes = ((com.google.android.gms.internal.measurement.m_2) eventBuilder.build()).i();
                ((MeasurementContext) uploadComponent.context).logger().verbose.log("Saving default event parameters, appId, data size", ((MeasurementContext) uploadComponent.context).formatter().formatAppId(str2), bytes.length);
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", str2);
                contentValues.put("parameters", bytes);
                try {
                    // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
                    // replaced instead of failing the insert. A -1 result and a SQLiteException
                    // are both only logged and never reach the caller.
                    if (uploadComponent.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1) {
                        ((MeasurementContext) uploadComponent.context).logger().error.log("Failed to insert default event parameters (got -1). appId", MeasurementLog.safeAppId(str2));
                        return;
                    }
                    return;
                } catch (SQLiteException e3) {
                    ((MeasurementContext) uploadComponent.context).logger().error.log("Error storing default event parameters. appId", MeasurementLog.safeAppId(str2), e3);
                    return;
                }
            // prepare runs before processEvent. Here target is the container, helper holds the
            // event parameters and extra holds the string passed with them.
            case 3:
                ((AppContainer) this.target).service.prepare();
                ((AppContainer) this.target).service.processEvent((EventParams) this.helper, (String) this.extra);
                return;
            default:
                AtomicReference atomicReference = (AtomicReference) this.helper;
                // The whole job holds the AtomicReference's monitor, which notify in the finally
                // block requires; without the monitor, notify would throw
                // IllegalMonitorStateException.
                synchronized (atomicReference) {
                    try {
                        // Without analytics storage consent, the id is cleared in state, in the
                        // cache and in the reference instead of being fetched.
                        if (((MeasurementContext) ((ScreenReporter) this.target).context).settings().consent().isAnalyticsStorageGranted()) {
                            ScreenReporter screenReporter = (ScreenReporter) this.target;
                            MeasurementServiceApi measurementServiceApi = screenReporter.service;
                            // With no service the error is logged and the reference keeps its
                            // previous value, but the waiting thread is still notified.
                            if (measurementServiceApi == null) {
                                ((MeasurementContext) screenReporter.context).logger().error.log("Failed to get app instance id");
                            } else {
                                Objects.requireNonNull((AppMetadata) this.extra, "null reference");
                                String appInstanceId = measurementServiceApi.getAppInstanceId((AppMetadata) this.extra);
                                ((AtomicReference) this.helper).set(appInstanceId);
                                // A null id is still stored in the reference, but state and the
                                // cache are updated only for a non-null id.
                                if (appInstanceId != null) {
                                    ((MeasurementContext) ((ScreenReporter) this.target).context).state().appInstanceId.set(appInstanceId);
                                    ((MeasurementContext) ((ScreenReporter) this.target).context).settings().appInstanceIdCache.store(appInstanceId);
                                }
                                ((ScreenReporter) this.target).afterServiceCall();
                            }
                        } else {
                            ((MeasurementContext) ((ScreenReporter) this.target).context).logger().debug.log("Analytics storage consent denied; will not get app instance id");
                            ((MeasurementContext) ((ScreenReporter) this.target).context).state().appInstanceId.set(null);
                            ((MeasurementContext) ((ScreenReporter) this.target).context).settings().appInstanceIdCache.store(null);
                            ((AtomicReference) this.helper).set(null);
                        }
                    } catch (RemoteException e4) {
                        ((MeasurementContext) ((ScreenReporter) this.target).context).logger().error.log("Failed to get app instance id", e4);
                    } finally {
                        // Wake the thread waiting for the app instance id on every path
                        ((AtomicReference) this.helper).notify();
                    }
                }
                return;
        }
    }

    /**
     * Convenience constructor for opCode 2 only: target is the parameter bundle, helper is the
     * container and extra is the app id.
     */
    public MultiTaskRunnable(AppContainer helper, String extra, Bundle target) {
        opCode = 2;
        this.helper = helper;
        this.extra = extra;
        this.target = target;
    }
}
