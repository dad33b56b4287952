/*
 * Two boolean queries: whether the flags are active and whether they are loggable.
 */
package app.measurement;

public interface ExperimentFlags {
    boolean isActive();

    boolean isLoggable();
}
