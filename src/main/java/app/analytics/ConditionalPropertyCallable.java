/*
 * Fetches conditional properties for an app id, origin and name inside a Callable, so the lookup
 * happens when the Callable is invoked and its result becomes the call's return value.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class ConditionalPropertyCallable implements Callable {
    public final String appId;
    public final String origin;
    public final String name;
    public final AppContainer owner;

    public ConditionalPropertyCallable(final AppContainer owner, final String appId, final String origin, final String name) {
        this.owner = owner;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final Object call() throws Exception {
        // The service is initialized first, then the upload component is checked, and only then
        // queried.
        owner.service.ensureInitialized();
        final UploadComponent component = this.owner.service.uploadComponent;
        MeasurementService.requireInitialized(component);
        return component.getConditionalProperties(this.appId, this.origin, this.name);
    }
}
