/*
 * Declares a formatter that writes a template into a buffer, given a grouping character and a
 * count of decimals.
 */
package app.format;

public interface PatternFormatter {
    void format(String template, StringBuffer buffer, char grouping, int decimals);
}
