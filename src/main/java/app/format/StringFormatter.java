package app.format;

/** Joins of a text and a number, in a builder of the given capacity. */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** The text, then the number: (32, "code: ", 7) gives "code: 7". */
    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
