/*
 * Stores points as one flat int array with 16 ints per entry: eight for x followed by eight for y.
 * b(index) scans every entry and masks, so the same memory is read whatever the index. c(index)
 * reads only the requested entry. Both return a new point whose z array is SM2P256V1Curve.k.
 */
package ec.sm2.points;

import org.bouncycastle.math.ec.AbstractECLookupTable;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.custom.gm.SM2P256V1Curve;
import org.bouncycastle.math.ec.custom.gm.SM2P256V1FieldElement;

public class SM2P256V1PointLookupTable extends AbstractECLookupTable
{
    public final SM2P256V1Curve curve;
    public final int size;
    public final int[] table;

    public SM2P256V1PointLookupTable(SM2P256V1Curve curve, int size, int[] table)
    {
        this.curve = curve;
        this.size = size;
        this.table = table;
    }

    @Override
    public int getSize()
    {
        return size;
    }

    @Override
    public ECPoint b(int index) {
        int[] x = new int[8], y = new int[8];
        int pos = 0;

        for (int i = 0; i < size; ++i) {
            // all ones only for the requested entry, so every entry is read in constant time
            int MASK = ((i ^ index) - 1) >> 31;

            // For index 2 at i = 2, i ^ index is 0 and MASK is -1, so that entry's words are XORed
            // into the zeroed x and y. At i = 3, (1 - 1) >> 31 is 0 and the entry adds nothing. An
            // index outside 0..size-1 leaves x and y all zero.
            for (int j = 0; j < 8; ++j) {
                x[j] ^= table[pos + j] & MASK;
                y[j] ^= table[pos + 8 + j] & MASK;
            }

            pos += (8 * 2);
        }

        return new SM2P256V1Point(curve, new SM2P256V1FieldElement(x), new SM2P256V1FieldElement(y),
            SM2P256V1Curve.k);
    }

    @Override
    public ECPoint c(int index) {
        int[] x = new int[8], y = new int[8];
        // index must lie in 0..size-1. Unlike b(), which memory this method reads depends on
        // index.
        int pos = (index * (8 * 2));

        for (int j = 0; j < 8; ++j) {
            x[j] = table[pos + j];
            y[j] = table[pos + 8 + j];
        }

        return new SM2P256V1Point(curve, new SM2P256V1FieldElement(x), new SM2P256V1FieldElement(y),
            SM2P256V1Curve.k);
    }
}
