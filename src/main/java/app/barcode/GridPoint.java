/*
 * Integer coordinate pair whose equality, hash and text form are final, so every subclass compares
 * by position alone.
 */
package app.barcode;


public class GridPoint {
    public final int xCoord;
    public final int yCoord;

    public GridPoint(int x, int y) {
        this.xCoord = x;
        this.yCoord = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof GridPoint)) {
            return false;
        }
        GridPoint other = (GridPoint) o;
        return this.xCoord == other.xCoord && this.yCoord == other.yCoord;
    }

    @Override
    public final int hashCode() {
        // XOR hash: (1,2) and (2,1) both give 3, and every (n,n) gives 0, so such points collide.
        return this.xCoord ^ this.yCoord;
    }

    @Override
    public final String toString() {
        // Prints as x(y), e.g. 3(7).
        return new StringBuilder().append(this.xCoord).append("(").append(this.yCoord).append(')').toString();
    }
}
