/*
 * Records one pattern hit on a scan row: its id, the caller's start/end array kept without
 * copying, and two result points at startX and endX on row y. Equality and hash use the id alone.
 */
package app.barcode;

import com.google.zxing.ResultPoint;

public final class PatternMatch {
    public final int id;
    public final int[] startEnd;
    public final ResultPoint[] points;

    public PatternMatch(int id, int[] startEnd, int startX, int endX, int y) {
        this.id = id;
        this.startEnd = startEnd;
        float rowY = y;
        this.points = new ResultPoint[]{new ResultPoint(startX, rowY), new ResultPoint(endX, rowY)};
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PatternMatch)) {
            return false;
        }
        PatternMatch other = (PatternMatch) o;
        return this.id == other.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
