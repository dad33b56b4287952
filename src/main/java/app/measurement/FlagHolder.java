/*
 * Two boolean queries: whether something is enabled and whether it is loggable.
 */
package app.measurement;

public interface FlagHolder {
    boolean isEnabled();

    boolean isLoggable();
}
