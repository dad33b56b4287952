/*
 * Adds a guarded one-time initialize step to components and counts each construction in the shared
 * context's activeComponents; ensureInitialized throws IllegalStateException while the initialized
 * flag is false.
 */
package app.analytics;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(MeasurementContext context) {
        super(context);
        ((MeasurementContext) this.context).activeComponents++;
    }

    public abstract boolean onInitialize();

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A false result from the hook bumps failureCount and sets the flag; on a true result,
        // initialize itself leaves the flag unchanged.
        if (!onInitialize()) {
            ((MeasurementContext) this.context).failureCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
