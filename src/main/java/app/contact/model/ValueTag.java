/*
 * Immutable pair of a text label and an integer count.
 */
package app.contact.model;

public final class ValueTag {
    public final String label;
    public final int count;
    public ValueTag(String label, int count) { this.label = label; this.count = count; }
}
