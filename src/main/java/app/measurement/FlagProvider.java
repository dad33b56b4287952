/*
 * A single query for whether something is enabled.
 */
package app.measurement;

public interface FlagProvider {
    public boolean isEnabled();
}
