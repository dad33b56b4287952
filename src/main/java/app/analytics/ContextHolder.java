/*
 * Pairs a required non-null AppContext with a public, mutable lastUploadTime that starts at zero.
 */
package app.analytics;

import java.util.Objects;

import app.core.AppContext;

public final class ContextHolder {
    public long lastUploadTime;
    public final AppContext context;

    public ContextHolder(AppContext context2) {
    	Objects.requireNonNull(context2, "null reference");
        this.context = context2;
    }
}
