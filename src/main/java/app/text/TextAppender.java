/*
 * Appends the formatter's output for a value and then the suffix to the builder, in that order.
 */
package app.text;

import formatting.FormatValue;
import formatting.ValueFormatter;

public final class TextAppender {
    public static void appendFormatted(ValueFormatter formatter, FormatValue value, StringBuilder builder, String suffix) {
        builder.append(formatter.format(value));
        builder.append(suffix);
    }
}
