/*
 * Executes one of several measurement tasks on request. Each instance stores a target, a payload
 * and a task id, and run() casts the two objects to the types that id expects before doing the
 * work. The tasks are: handling app metadata, storing a conditional property read from a Bundle,
 * sending the current screen or consent settings to a bound service, completing a service
 * connection, queueing a runnable, passing on an event request, and, for any other id, building
 * and starting the upload components. Several cases first assert that they are on the worker
 * thread. Callers must pair the id with objects of the matching types, or run() fails with a
 * ClassCastException.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Objects;

import common.Preconditions;
import util.WallClock;

// Runs one of several measurement tasks, chosen by taskId
public final class TaskRunner implements Runnable {
    /**
     * The object the task acts on. Its concrete type depends on taskId; for id 5 it is the queued
     * Runnable instead.
     */
    public final Object target;
    /**
     * The task's argument, cast per taskId. For id 2 it may be null, which reports an empty
     * screen.
     */
    public final Object payload;
    /**
     * Ids 0 to 6 each have their own case. Every other value falls to the setup branch in run().
     */
    public final int taskId;

    /**
     * Only taskId gives target and payload their meaning, so the objects passed here must match
     * the casts in the case that id selects.
     */
    public TaskRunner(Object target, Object payload, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Confirms the repository is initialized and running on its worker thread before the
            // metadata is handed over. An empty appId stops at checkNotEmpty, so handleAppMetadata
            // never receives one.
            case 0:
                AppContainer appContainer = (AppContainer) this.target;
                appContainer.homeRepository.checkInitialized();
                AppMetadata appMetadata = (AppMetadata) this.payload;
                HomeRepository homeRepository = appContainer.homeRepository;
                homeRepository.getScheduler().checkOnWorkerThread();
                homeRepository.ensureReady();
                Preconditions.checkNotEmpty(appMetadata.appId);
                homeRepository.handleAppMetadata(appMetadata);
                return;
            case 1:
                ConditionalPropertyService conditionalPropertyService = (ConditionalPropertyService) this.target;
                Bundle bundle = (Bundle) this.payload;
                conditionalPropertyService.checkOnWorkerThread();
                conditionalPropertyService.checkInitialized();
                // The Bundle, name, origin and value are all required. A missing one throws before
                // the enabled check, so bad input fails even while measurement is off.
                Objects.requireNonNull(bundle, "null reference");
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                Preconditions.checkNotEmpty(name);
                Preconditions.checkNotEmpty(origin);
                Objects.requireNonNull(bundle.get("value"), "null reference");
                // While measurement is disabled, only a debug line is logged and nothing is
                // stored.
                if (!((MeasurementContext) conditionalPropertyService.measurementContext).isEnabled()) {
                    ((MeasurementContext) conditionalPropertyService.measurementContext).getLogger().debug.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                // The attribute's time comes from triggered_timestamp; Bundle.getLong returns 0
                // when that key is absent.
                UserAttribute userAttribute = new UserAttribute(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                EventParams triggeredEvent;
                EventParams timedOutEvent;
                EventParams expiredEvent;
                // All three events are built before anything is stored. If createEvent rejects any
                // one of them with IllegalArgumentException, the whole property is dropped without
                // a log line.
                try {
                    triggeredEvent = ((MeasurementContext) conditionalPropertyService.measurementContext).getEventFactory().createEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
                    timedOutEvent = ((MeasurementContext) conditionalPropertyService.measurementContext).getEventFactory().createEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
                    expiredEvent = ((MeasurementContext) conditionalPropertyService.measurementContext).getEventFactory().createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The arguments are positional, so their order matters: the trigger event name,
                // then timedOutEvent and trigger_timeout, then triggeredEvent, time_to_live and
                // expiredEvent. Reordering them would pair events with the wrong timings.
                ConditionalProperty conditionalProperty = new ConditionalProperty(
                        bundle.getString("app_id"),
                        origin,
                        userAttribute,
                        bundle.getLong("creation_timestamp"),
                        false,
                        bundle.getString("trigger_event_name"),
                        timedOutEvent,
                        bundle.getLong("trigger_timeout"),
                        triggeredEvent,
                        bundle.getLong("time_to_live"),
                        expiredEvent
                );
                ((MeasurementContext) conditionalPropertyService.measurementContext).getServiceClient().setConditionalProperty(conditionalProperty);
                return;
            case 2:
                ScreenReporter screenReporter = (ScreenReporter) this.target;
                MeasurementServiceApi screenService = screenReporter.service;
                // Without a bound service the screen cannot be sent, so the error is logged and
                // the task ends.
                if (screenService == null) {
                    ((MeasurementContext) screenReporter.measurementContext).getLogger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    // A null payload reports no current screen: id 0 with null name and class,
                    // still tagged with the app's package name.
                    if (this.payload == null) {
                        screenService.setCurrentScreen(0, null, null, ((MeasurementContext) ((ScreenReporter) this.target).measurementContext).appContext.getPackageName());
                    } else {
                        Object payloadObject = this.payload;
                        ScreenEventParams screenEventParams = (ScreenEventParams) payloadObject;
                        screenService.setCurrentScreen(screenEventParams.screenId, screenEventParams.screenName, screenEventParams.screenClass, ((MeasurementContext) ((ScreenReporter) this.target).measurementContext).appContext.getPackageName());
                    }
                    ((ScreenReporter) this.target).recordServiceActivity();
                    return;
                } catch (RemoteException e) {
                    ((MeasurementContext) ((ScreenReporter) this.target).measurementContext).getLogger().error.log("Failed to send current screen to the service", e);
                    return;
                }
            case 3:
                ScreenReporter consentReporter = (ScreenReporter) this.target;
                MeasurementServiceApi consentService = consentReporter.service;
                if (consentService == null) {
                    ((MeasurementContext) consentReporter.measurementContext).getLogger().error.log("Failed to send consent settings to service");
                    return;
                }
                try {
                    AppMetadata consentMetadata = (AppMetadata) this.payload;
                    // A null payload throws NullPointerException here, which the RemoteException
                    // handler below does not catch.
                    Objects.requireNonNull(consentMetadata, "null reference");
                    consentService.setConsentSettings(consentMetadata);
                    ((ScreenReporter) this.target).recordServiceActivity();
                    return;
                } catch (RemoteException e) {
                    ((MeasurementContext) ((ScreenReporter) this.target).measurementContext).getLogger().error.log("Failed to send consent settings to the service", e);
                    return;
                }
            case 4:
                ServiceConnection2 serviceConnection2 = (ServiceConnection2) this.target;
                // Holding the connection's lock orders this step against other code that
                // synchronizes on the same object. The connecting flag is cleared first, so a
                // finished attempt is cleared even when a service is already bound.
                synchronized (serviceConnection2) {
                    serviceConnection2.connecting = false;
                    // If a service is already connected, the newly delivered one is ignored.
                    if (serviceConnection2.screenReporter.isConnected()) {
                        return;
                    }
                    ((MeasurementContext) serviceConnection2.screenReporter.measurementContext).getLogger().info.log("Connected to remote service");
                    ScreenReporter connectedReporter = serviceConnection2.screenReporter;
                    MeasurementServiceApi connectedService = (MeasurementServiceApi) this.payload;
                    connectedReporter.checkOnWorkerThread();
                    Objects.requireNonNull(connectedService, "null reference");
                    // The service is stored before recordServiceActivity and onServiceConnected
                    // run, so both already find it set.
                    connectedReporter.service = connectedService;
                    connectedReporter.recordServiceActivity();
                    connectedReporter.onServiceConnected();
                    return;
                }
            case 5:
                // In this case payload holds the repository and target holds the runnable, the
                // reverse of the other cases; the two-argument constructor fills them this way.
                HomeRepository queueRepository = (HomeRepository) this.payload;
                queueRepository.checkInitialized();
                Runnable runnable = (Runnable) this.target;
                queueRepository.getScheduler().checkOnWorkerThread();
                // The pending list is created on first use. Each runnable is appended, and
                // processPendingTasks is called straight away.
                if (queueRepository.pendingTasks == null) {
                    queueRepository.pendingTasks = new ArrayList<>();
                }
                queueRepository.pendingTasks.add(runnable);
                ((HomeRepository) this.payload).processPendingTasks();
                return;
            case 6:
                ((AppMeasurementDynamiteService) this.target).a.getRequestHandler().handleRequest((EventRequest) this.payload);
                return;
            default:
                // Builds the upload components, then starts processing
                final HomeRepository setupRepository = (HomeRepository) this.target;
                setupRepository.getScheduler().checkOnWorkerThread();
                // Each component is initialized before it is stored on the repository, and the
                // config receives the repository's configSource.
                setupRepository.uploadHelper = new UploadHelper(setupRepository);
                UploadComponent uploadComponent = new UploadComponent(setupRepository);
                uploadComponent.initialize();
                setupRepository.uploadComponent = uploadComponent;
                MeasurementConfig config = setupRepository.getConfig();
                ConfigSource configSource = setupRepository.configSource;
                // configSource must already be set on the repository. A null value throws here,
                // before any later component is built.
                Objects.requireNonNull(configSource, "null reference");
                config.configSource = configSource;
                EventReceiver eventReceiver = new EventReceiver(setupRepository);
                eventReceiver.initialize();
                setupRepository.eventReceiver = eventReceiver;
                ProtoMessage protoMessage = new ProtoMessage(setupRepository);
                protoMessage.initialize();
                setupRepository.protoMessage = protoMessage;
                ServiceStatus serviceStatus = new ServiceStatus(setupRepository);
                serviceStatus.initialize();
                setupRepository.serviceStatus = serviceStatus;
                ResetPasswordMerchantCoroutine resetPasswordMerchantCoroutine = new ResetPasswordMerchantCoroutine(setupRepository);
                resetPasswordMerchantCoroutine.initialize();
                setupRepository.resetPasswordMerchantCoroutine = resetPasswordMerchantCoroutine;
                setupRepository.otpValidationCall = new OtpValidationCall(setupRepository);
                // A mismatch between the initialized and expected counts is only logged.
                // initialized is still set to true, so startup continues.
                if (setupRepository.componentsInitialized != setupRepository.componentsExpected) {
                    setupRepository.getLogger().error.log("Not all upload components initialized", setupRepository.componentsInitialized, setupRepository.componentsExpected);
                }
                setupRepository.initialized = true;
                // Second phase: the same target repository is now started.
                HomeRepository startedRepository = (HomeRepository) this.target;
                startedRepository.getScheduler().checkOnWorkerThread();
                UploadComponent startedUploadComponent = startedRepository.uploadComponent;
                HomeRepository.requireInitialized(startedUploadComponent);
                startedUploadComponent.prepare();
                // A stored value of 0 means no timestamp has been recorded yet. It is filled once
                // with System.currentTimeMillis(); the clock from getClock is only null-checked,
                // not read. Later runs see a non-zero value and keep the first time.
                if (startedRepository.eventReceiver.timestampPref.get() == 0) {
                    BaseCardToCcmsBinding timestampPref = startedRepository.eventReceiver.timestampPref;
                    Objects.requireNonNull((WallClock) startedRepository.getClock());
                    timestampPref.set(System.currentTimeMillis());
                }
                startedRepository.finishInitialization();
                return;
        }
    }

    /**
     * Shortcut for task 5. It places the runnable in target and the repository in payload,
     * matching the casts in that case.
     */
    public TaskRunner(HomeRepository homeRepository, Runnable runnable) {
        this.taskId = 5;
        this.payload = homeRepository;
        this.target = runnable;
    }
}
