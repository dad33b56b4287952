/*
 * Builds StringBuilder instances prefilled with one or two strings, for callers to keep appending
 * to.
 */
package app.listeners;

public final class StringUtils {
    public static StringBuilder newBuilder(String baseString) {
        return new StringBuilder().append(baseString);
    }

    public static StringBuilder newBuilderWith(String baseString, String appendString) {
        return new StringBuilder().append(baseString).append(appendString);
    }
}
