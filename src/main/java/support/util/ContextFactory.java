/*
 * Builds a ServiceClient when get() is called, from the stored Context, the container's
 * ServiceConfig and the ComponentProvider kept in the container's components under its class.
 */
package support.util;

import android.content.Context;

import app.component.ComponentProvider;
import app.config.ServiceConfig;
import app.inject.AsyncResult;
import app.payment.ServiceClient;

public final class ContextFactory implements AsyncResult {

    public final ComponentContainer component;
    public final Context context;

    @Override
    public final Object get() {

        ComponentContainer component = this.component;
        Context context = this.context;
        ServiceConfig config = this.component.getServiceConfig();
        ComponentProvider componentProvider = (ComponentProvider) component.components.get(ComponentProvider.class);
        // Each call constructs a new client, and nothing is cached between calls.
        return new ServiceClient(context, config, componentProvider);
    }

    public ContextFactory(ComponentContainer component, Context context) {
        this.component = component;
        this.context = context;
    }
}
