package com.amazon.android.apay.upi.service;

import PrefetchAgreement.PrefetchAgreementInterface;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IInterface;
import android.os.Looper;

import com.amazon.android.apay.common.model.AppValidationResponse;
import com.amazon.android.apay.common.model.constant.ResponseCode;
import com.amazon.android.apay.upi.utils.AnalyticsLogger;
import com.amazon.android.apay.upi.utils.SignatureValidator;

import connection.ServiceConnectionProxy;
import errors.PrefetchException;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one cached binding to the prefetch service, shared process-wide through PrefetchState and
 * guarded by connectionLock in prefetch and releasePrefetch.
 */
public final class PrefetchServiceWrapper {

    /**
     * Pairs the resolved service with the proxy bound to it; agreement stays null until something
     * sets it, so callers may receive null.
     */
    public static final class PrefetchConnection {
        public ResolveInfo resolveInfo;
        public ServiceConnectionProxy serviceConnection;
        public IInterface agreement = null;

        public PrefetchConnection(ServiceConnectionProxy connection, ResolveInfo resolveInfo) {
            this.serviceConnection = connection;
            this.resolveInfo = resolveInfo;
        }
    }

    // Cached connection and the time it was made.
    public static final class PrefetchState {
        /**
         * Written only while connectionLock is held in prefetch; bindPrefetchService relies on its
         * callers holding that lock.
         */
        public static PrefetchConnection connection;
        /**
         * Milliseconds since epoch; 0 means no live connection. bindPrefetchService treats values
         * older than 24 hours as expired.
         */
        public static long connectedAt;

        static {
            new PrefetchState();
        }
    }

    /**
     * Serialises prefetch and releasePrefetch so only one thread binds, unbinds or swaps the
     * cached connection at a time.
     */
    public static final ReentrantLock connectionLock = new ReentrantLock();

    /**
     * Prefetches the service connection.
     * If the calling thread is the main thread, the service will not be connected and
     * it will throw an illegal state exception.
     * If prefetch is called with force refresh flag,
     * it will create a new service connection on every call and will not consider
     * the old connection.
     * Otherwise it will reuse the old connection if it's available,
     * or else it will try to connect to the service and prefetch it.
     *
     * @param context       context
     * @param isForceRefresh boolean indicates force refresh
     */
    public final PrefetchAgreementInterface prefetch(Context context, boolean isForceRefresh) throws Exception {
        // Binding waits on a latch for up to 3 seconds, which would block the UI thread, so
        // main-thread calls are rejected before taking the lock.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                    "prefetchUsingMainThreadException",
                    "Prefetch", context, null, null, 56);
            throw new IllegalStateException("amazon prefetch service started on main thread");
        }
        // Held for the whole call, including the bind wait, so a concurrent caller blocks up to
        // that timeout.
        connectionLock.lock();
        try {
            PrefetchConnection currentConnection = PrefetchState.connection;
            if (isForceRefresh) {
                AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                        "prefetchForceRefreshing",
                        "Prefetch", context, null, null, 56);
                // Force refresh drops any cached connection before falling through to build a new
                // one.
                if (currentConnection != null) {
                    unbindPrefetchService(context, currentConnection.serviceConnection);
                    PrefetchState.connection = null;
                    PrefetchState.connectedAt = 0L;
                }
            } else if (currentConnection != null) {
                // The old binding is released before rebinding; if the rebind reports false
                // (missing or older than 24 hours) the cache is cleared and a fresh connection is
                // made below.
                unbindPrefetchService(context, currentConnection.serviceConnection);
                if (bindPrefetchService(context)) {
                    return (PrefetchAgreementInterface) currentConnection.agreement;
                }
                PrefetchState.connection = null;
                PrefetchState.connectedAt = 0L;
            }

            // findAmazonService runs after the proxy is created but before the cache is touched,
            // so a PrefetchException leaves the state cleared above unchanged.
            ServiceConnectionProxy newServiceConnection = new ServiceConnectionProxy(context);
            ResolveInfo resolveInfo = findAmazonService(context);

            createPrefetchIntent();

            // Create a new PrefetchConnection, which includes the ServiceConnection object, and store it
            // in the static connection variable and update connected at time.
            PrefetchState.connection = new PrefetchConnection(newServiceConnection, resolveInfo);
            // Must be set before bindPrefetchService, which returns false for a null connection or
            // a stale timestamp.
            PrefetchState.connectedAt = System.currentTimeMillis();
            bindPrefetchService(context);

            // Re-read because bindPrefetchService clears the static connection on timeout,
            // interrupt or bind failure.
            PrefetchConnection newConnection = PrefetchState.connection;
            if (newConnection != null) {
                return (PrefetchAgreementInterface) newConnection.agreement;
            } else {
                AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                        "prefetchServiceInfoNull",
                        "Prefetch", context, null, null, 56);
                return null;
            }
        } finally {
            connectionLock.unlock();
        }
    }

    /**
     * Create the Intent to be used for binding to the prefetch service.
     *
     * @return The intent to be used for binding to the prefetch service.
     */
    public final Intent createPrefetchIntent() {
        return new Intent("com.amazon.mShop.kuber.service.PREFETCH_SERVICE");
    }

    /**
     * Find the prefetch service of the Amazon app whose signature is valid.
     *
     * @return The ResolveInfo of the validated service.
     * @throws PrefetchException This will be thrown if no valid service is found.
     */
    public final ResolveInfo findAmazonService(Context context) throws PrefetchException {
        Intent serviceIntent = createPrefetchIntent();
        // Resolve the service query to a list of ResolveInfo objects, which contain information about
        // intent filters that can resolve the query.
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        // Flags 0 returns every matching service; an empty list means no installed app exports
        // this action.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentServices(serviceIntent, 0);
        if (resolveInfoList.isEmpty()) {
            AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                    "prefetchAppNotUpdated",
                    "Prefetch", context, null, null, 56);
            ResponseCode responseCode = ResponseCode.APP_NOT_UPDATED;
            throw new PrefetchException(responseCode.getDetails(), responseCode.getResponseCode());
        }
        SignatureValidator signatureValidator = SignatureValidator.INSTANCE;
        // Position -1 marks "nothing validated yet"; only a signature match replaces it.
        AppValidationResponse validationResponse = new AppValidationResponse(false, -1);
        for (ResolveInfo currInfo : resolveInfoList) {
            try {
                // A package removed between query and lookup throws NameNotFoundException and is
                // skipped.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(currInfo.serviceInfo.applicationInfo.packageName,
                        PackageManager.GET_SIGNATURES);

                if (signatureValidator.isSignatureValid(context, packageInfo)) {
                    // The first package whose signature validates wins; later candidates are never
                    // checked.
                    validationResponse = new AppValidationResponse(true, resolveInfoList.indexOf(currInfo));
                    break;
                }
            } catch (PackageManager.NameNotFoundException e) {

            }
        }

        if (!validationResponse.isAmazonPresent()) {
            boolean isShopApp = false;
            try {
                // Distinguishes "app installed but no valid service" (treated as not updated) from
                // "service found but none signed correctly".
                context.getPackageManager().getPackageInfo("in.amazon.mShop.android.shopping", 0);
                isShopApp = true;
            } catch (PackageManager.NameNotFoundException e) {

            }

            if (isShopApp) {
                AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                        "prefetchAppNotUpdated",
                        "Prefetch", context, null, null, 56);
                ResponseCode responseCode = ResponseCode.APP_NOT_UPDATED;
                throw new PrefetchException(responseCode.getDetails(), responseCode.getResponseCode());
            } else {
                AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                        "prefetchMShopSignatureMismatch",
                        "Prefetch", context, null, null, 56);
                throw new PrefetchException("Amazon app signature mismatch", ResponseCode.APP_NOT_FOUND.getResponseCode());
            }
        } else {
            // Safe to index because the position came from indexOf on this same list.
            return resolveInfoList.get(validationResponse.getAmazonPositionInList());
        }
    }

    /**
     * Function that attempts to unbind from a service.
     *
     * @param connection The ServiceConnection object to be unbound from.
     */
    public final void unbindPrefetchService(Context context, ServiceConnection connection) {
        // unbindService can throw exceptions so wrap with a try/catch to handle this.
        try {
            if (connection != null) {
                // A null connection is a no-op; unbinding an already unbound connection throws
                // IllegalArgumentException, which is only logged.
                context.unbindService(connection);
            }
        } catch (IllegalArgumentException e) {
            AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                    "prefetchServiceUnbindException",
                    "Prefetch", context, null, null, 56);
        }
    }

    /**
     * Function to bind to the prefetch service. This function also waits until the service connection
     * is complete.
     *
     * @throws Exception If the connection times out or the thread is interrupted waiting for the
     * service connection to complete.
     */
    public final boolean bindPrefetchService(Context context) throws Exception {
        // Without a connection, or once a day has passed since it was made, there is nothing to rebind.
        if (PrefetchState.connection == null ||
                System.currentTimeMillis() > PrefetchState.connectedAt + 24 * 1000 * 60 * 60) {
            // An expiry of 24 * 60 * 60 * 1000 = 86,400,000 ms; past it the caller must reconnect
            // from scratch.
            return false;
        } else {
            PrefetchConnection connection = PrefetchState.connection;

            // Get the name of the preferred service (MShop).
            ComponentName component = new ComponentName(
                    connection.resolveInfo.serviceInfo.applicationInfo.packageName,
                    connection.resolveInfo.serviceInfo.name);

            // Create a new intent with component as the preferred service (MShop)
            Intent intent = createPrefetchIntent();
            // An explicit component limits the bind to the validated package rather than any app
            // handling the action.
            intent.setComponent(component);

            // Create a new instance of a ServiceConnectionProxy. This is used as the connection to
            // bind to the service.
            ServiceConnectionProxy serviceConnection = new ServiceConnectionProxy(context);
            // Create a new CountDownLatch for waiting for the service to finish connecting.
            final CountDownLatch latch = new CountDownLatch(1);
            // The listener counts the latch down on failure so the waiting thread is released
            // early.
            serviceConnection.listener =
                    new PrefetchServiceConnection(context, connection, serviceConnection, intent, latch);
            // Bind to the service
            final boolean didBind = context.bindService(intent, serviceConnection,
                    Context.BIND_AUTO_CREATE |
                            Context.BIND_NOT_FOREGROUND |
                            Context.BIND_IMPORTANT);

            // If the service successfully binds, the connection will finish asynchronously, and hence
            // we must wait for it to finish.
            if (didBind) {
                try {
                    // Waits at most 3000 ms; a count reaching zero before then counts as
                    // connected.
                    final boolean connected = latch.await(1000 * 3, TimeUnit.MILLISECONDS);
                    // On timeout, clear the static connection and report the failure.
                    if (!connected) {
                        PrefetchState.connection = null;
                        PrefetchState.connectedAt = 0L;
                        AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                                "prefetchConnectTimeout",
                                "Prefetch", context, null, null, 56);
                        // The wait failed after bindService succeeded, so the binding is still
                        // registered and is unbound here.
                        unbindPrefetchService(context, serviceConnection);
                        throw new Exception("Connection timeout occurred, retry");
                    }
                } catch (InterruptedException e) {
                    // Awaiting from the latch can throw InterruptedException so catch it here, clearing
                    // the static connection.
                    PrefetchState.connection = null;
                    PrefetchState.connectedAt = 0L;
                    AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                            "prefetchConnectInterrupted",
                            "Prefetch", context, null, null, 56);
                    // The original exception is folded into the message and the thread's interrupt
                    // flag is not restored.
                    throw new InterruptedException("Thread interrupted while making connection, Ex=> " + e);
                }
            } else {
                // Binding failed: clear the static connection.
                AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
                        "prefetchUnableToBind",
                        "Prefetch", context, null, null, 56);
                // Returns false so callers see the failure along with a cleared connection.
                PrefetchState.connection = null;
                PrefetchState.connectedAt = 0L;
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the binding but leaves PrefetchState.connection and connectedAt in place, so a later
     * prefetch still treats it as cached.
     */
    public final void releasePrefetch(Context context) {
        connectionLock.lock();
        try {
            PrefetchConnection connection = PrefetchState.connection;
            ServiceConnection serviceConnection = connection != null ? connection.serviceConnection : null;
            if (serviceConnection != null) {
                PrefetchConnection currConnection = PrefetchState.connection;
                unbindPrefetchService(context, currConnection.serviceConnection);
                currConnection.agreement = null;
                currConnection.serviceConnection = null;
            }
        } finally {
            connectionLock.unlock();
        }
    }

}
