/*
 * Process-wide entry point that owns one serial executor and routes its work through it.
 * getInstance creates the single instance on the first call. The constructor queues an
 * InitializeTask before anything else and then registers an ActivityLifecycleListener, so activity
 * callbacks become tasks on the same queue, as logEvent and logError do. Because the executor has
 * one thread and a FIFO queue, tasks run one at a time in the order they were submitted, with
 * initialization first.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import app.analytics.AppIdProvider;
import app.analytics.EventListener;
import app.events.EventDispatcher;
import app.support.AppResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppMeasurementImpl {
    public static volatile AppMeasurementImpl instance;
    public boolean hasError;
    public int errorCount;
    public final ExecutorService executor;
    public final List<Pair<EventListener, ListenerHolder>> listeners;
    public volatile AnalyticsService listener;
    public final EventDispatcher dispatcher;

    public AppMeasurementImpl(Context context, String appId, String origin, String name, Bundle bundle) {
        MeasurementThreadFactory threadFactory = new MeasurementThreadFactory();
        // One core thread, one maximum thread and an unbounded queue, so extra tasks wait in line
        // instead of starting new threads. With allowCoreThreadTimeOut set, the thread exits after
        // 60 s of idling and is started again for the next task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast back to it and change
        // its settings.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.dispatcher = new EventDispatcher(this);
        this.listeners = new ArrayList();
        try {
            AppResources.getGoogleAppId(context, "google_app_id", AppIdProvider.get(context));
        } catch (IllegalStateException e) {
            // Ignored; initialization continues without it.
        }
        this.executor.execute(new InitializeTask(this, origin, name, context, bundle));
        Application application = (Application) context.getApplicationContext();
        // If there is no application context, no lifecycle callbacks are registered, but
        // initialization has already been queued.
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    /**
     * hasError is sticky: once z has been true it stays true. When z is true nothing is queued;
     * otherwise z2 decides whether a task carrying the fixed message and the exception is posted.
     */
    public final void logError(Exception exception, boolean z, boolean z2) {
        this.hasError |= z;
        if (z) {
            return;
        } else if (z2) {
            ExecutorService executorService = this.executor;
            OtpValidationQueueTask otpValidationQueueTask = new OtpValidationQueueTask(this, "Error with data collection. Data lost.", exception);
            executorService.execute(otpValidationQueueTask);
        }
    }

    /**
     * Double-checked locking on the volatile field. The first call builds the instance, and later
     * calls return it whatever their arguments. A null context throws NullPointerException with
     * the message "null reference".
     */
    public static AppMeasurementImpl getInstance(Context context, String appId, String origin, String name, Bundle bundle) {
        Objects.requireNonNull(context, "null reference");
        if (instance == null) {
            synchronized (AppMeasurementImpl.class) {
                if (instance == null) {
                    instance = new AppMeasurementImpl(context, appId, origin, name, bundle);
                }
            }
        }
        return instance;
    }

    /**
     * Only queues the event, so it is handled after initialization and any earlier tasks, and this
     * call returns first.
     */
    public final void logEvent(String origin, String name, Bundle bundle) {
        ExecutorService executorService = this.executor;
        LogEventTask logEventTask = new LogEventTask(this, null, origin, name, bundle, true, true);
        executorService.execute(logEventTask);
    }
}
