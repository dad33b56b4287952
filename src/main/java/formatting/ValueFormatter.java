package formatting;

/**
 * Turns a value into the text that is shown for it.
 */
public interface ValueFormatter {
    String format(FormatValue value);
}
