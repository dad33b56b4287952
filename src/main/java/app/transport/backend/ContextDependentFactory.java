/*
 * Supplies a new ContextBackends on every get call, pulling a fresh context and dependency object
 * from the two wrapped providers each time. Nothing is cached, so each caller receives a separate
 * instance.
 */
package app.transport.backend;

import android.content.Context;

import javax.inject.Provider;

/** Provider that builds a {@link ContextBackends} from a context and the backend dependencies. */
public final class ContextDependentFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<BackendDependencies> dependenciesProvider;

    public ContextDependentFactory(
            Provider<Context> contextProvider, Provider<BackendDependencies> dependenciesProvider) {
        this.contextProvider = contextProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Object dependencies = dependenciesProvider.get();
        return new ContextBackends(context, (BackendDependencies) dependencies);
    }
}
