/*
 * Provider factory that builds a VersionPublisher from all VersionEntry items in the container's
 * set and one process-wide VersionRegistry, created on first use. Two helpers append an exception
 * message or a description to a builder and return the builder's full text.
 */
package app.provider;

import java.util.Set;

import components.DependencyContainer;
import components.ProviderFactory;
import components.ScopedContainer;

import description.Describable;

import versions.VersionEntry;
import versions.VersionPublisher;
import versions.VersionRegistry;

public final class SetBundleProvider implements ProviderFactory {
    public static final SetBundleProvider INSTANCE = new SetBundleProvider();

    @Override
    public Object create(DependencyContainer container) {
        // The container must be a ScopedContainer, or the cast throws ClassCastException.
        Set providers = ((ScopedContainer) container).getSet(VersionEntry.class);
        // Lazily create the shared registry, guarded by the class lock
        VersionRegistry instance = VersionRegistry.instance;
        if (instance == null) {
            synchronized (VersionRegistry.class) {
                VersionRegistry existing = VersionRegistry.instance;
                if (existing == null) {
                    existing = new VersionRegistry(0);
                    VersionRegistry.instance = existing;
                }
                // Whether this thread created the registry or found it, every caller gets the same
                // one.
                instance = existing;
            }
        }
        return new VersionPublisher(providers, instance);
    }

    public static String appendExceptionMessage(Exception exception, StringBuilder builder) {
        // A null message is appended as the text null; e.g. a builder holding Error: with message
        // x returns Error: x.
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static String appendDescription(Describable description, StringBuilder builder) {
        builder.append(description.describe());
        return builder.toString();
    }
}
