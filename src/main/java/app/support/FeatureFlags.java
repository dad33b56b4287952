/*
 * Holds one process-wide atomic flag, which starts false until something sets it.
 */
package app.support;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = null;
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
