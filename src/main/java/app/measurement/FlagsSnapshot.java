/*
 * Holds a two-level map of string keys, storing the given reference without copying.
 */
package app.measurement;

import java.util.Map;

public final class FlagsSnapshot {
    public final Map<String, Map<String, String>> flags;

    public FlagsSnapshot(Map<String, Map<String, String>> flags) {
        this.flags = flags;
    }
}
