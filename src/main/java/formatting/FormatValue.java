package formatting;

/**
 * A value that a ValueFormatter turns into text.
 */
public interface FormatValue {
}
