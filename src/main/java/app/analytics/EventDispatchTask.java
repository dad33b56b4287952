/*
 * Runs one of two jobs, chosen by `state`, which each constructor fixes. State 0, built from a
 * ConditionalPropertyService, gets the runtime's ScreenReporter, builds app metadata and submits a
 * ServiceQueryTask carrying the AtomicReference, name, origin and flag. State 1, built from a
 * ScreenReporter, sends the event params and metadata through the reporter's service and then
 * calls afterSend. The fields are typed Object because `owner`, `payload` and `origin` hold
 * different types in each mode.
 */
package app.analytics;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class EventDispatchTask implements Runnable {
    /**
     * 0 selects the query-submission path; any other value takes the default send branch.
     */
    public final int state;
    public final Object owner;
    public final Object payload;
    public final boolean setDefaultEventParameters;
    public final Object origin;
    public final String name;

    public EventDispatchTask(ConditionalPropertyService service, AtomicReference reference, String name, String origin, boolean setDefaultEventParameters) {
        this.state = 0;
        this.owner = service;
        this.payload = reference;
        this.name = name;
        this.origin = origin;
        this.setDefaultEventParameters = setDefaultEventParameters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.state) {
            case 0:
                ScreenReporter reporter = ((MeasurementRuntime) ((ConditionalPropertyService) this.owner).runtime).screenReporter();
                {
                    final AtomicReference payloads = (AtomicReference) this.payload;
                    String name = this.name;
                    String origin = (String) this.origin;
                    boolean should = this.setDefaultEventParameters;

                    // prepare and checkState run before buildAppMetadata(false), in the order
                    // written here.
                    reporter.prepare();
                    reporter.checkState();
                    AppMetadata app = reporter.buildAppMetadata(false);
                    reporter.submit(new ServiceQueryTask(reporter, payloads, name, origin, app, should));
                    return;
                }
            default:
                ScreenReporter _this = (ScreenReporter) this.owner;
                MeasurementServiceApi _service = _this.service;
                // With no service, run logs and returns, so neither send nor afterSend is called.
                if (_service == null) {
                    ((MeasurementRuntime) _this.runtime).logger().error.log("Discarding data. Failed to send event to service");
                    return;
                }
                // A null payload throws NullPointerException here, before send or afterSend runs.
                Objects.requireNonNull((AppMetadata) this.payload, "null reference");
                ((ScreenReporter) this.owner).send(_service, this.setDefaultEventParameters ? null : (EventParams) this.origin, (AppMetadata) this.payload);
                ((ScreenReporter) this.owner).afterSend();
                return;
        }
    }

    public EventDispatchTask(ScreenReporter _this, AppMetadata app, boolean _setDefaultEventParameters, EventParams _clonedEventParams, String _type) {
        this.state = 1;
        this.owner = _this;
        this.payload = app;
        // When true, send receives null instead of the event params stored in `origin`.
        this.setDefaultEventParameters = _setDefaultEventParameters;
        this.origin = _clonedEventParams;
        this.name = _type;
    }
}
