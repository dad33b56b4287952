/*
 * Three small string helpers: one appends two parts to a builder and returns its text, one logs a
 * message and starts a new builder, and one compares a lower-cased string.
 */
package app.support;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import logs.Logger;

public final class StringHelper {
    public static String concat(StringBuilder sb, String prefix, String suffix) {
        sb.append(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder logAndAppend(Logger logger, String tag, String message, String start) {
        logger.log(tag, message);
        return new StringBuilder().append(start);
    }

    /**
     * Lower-cases using the default locale, so under a Turkish locale "I" becomes a dotless i and
     * will not match "i".
     */
    public static boolean matchesLowerCase(String text, String expected) {
        return Intrinsics.areEqual(expected, text.toLowerCase(Locale.getDefault()));
    }
}
