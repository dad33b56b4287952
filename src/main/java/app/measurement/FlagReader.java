/*
 * Declares two boolean state queries with no default implementations.
 */
package app.measurement;

public interface FlagReader {
    boolean hasValue();

    boolean isReady();
}
