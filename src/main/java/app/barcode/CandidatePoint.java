/*
 * Grid point carrying its pattern match and a mutable count; equality and hashing still use only
 * the coordinates.
 */
package app.barcode;

public final class CandidatePoint extends GridPoint {
    public int count;
    public final PatternMatch pattern;

    public CandidatePoint(int x, int y, PatternMatch pattern) {
        super(x, y);
        this.pattern = pattern;
    }
}
