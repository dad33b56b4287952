/*
 * Declares three boolean state queries with no default implementations.
 */
package app.measurement;

public interface FlagSource2 {
    boolean hasFlag();

    boolean isLoaded();

    boolean isOverridden();
}
