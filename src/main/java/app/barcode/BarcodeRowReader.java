/*
 * Helpers and scratch buffers for a ZXing one-dimensional row decoder. Subclasses reuse the
 * fixed-size counter and error arrays while scanning. The static helpers move one count up or down
 * by one where the error is largest or smallest, check the proportions of a four-count run, and
 * map counts to the first pattern that fits.
 */
package app.barcode;

import com.google.zxing.oned.OneDReader;

import com.google.zxing.NotFoundException;

public abstract class BarcodeRowReader extends OneDReader {
    public final float[] firstErrors;
    public final float[] secondErrors;
    public final int[] patternCounters = new int[4];
    public final int[] elementCounters = new int[8];
    public final int[] firstHalfCounts = new int[elementCounters.length / 2];
    public final int[] secondHalfCounts = new int[elementCounters.length / 2];

    public BarcodeRowReader() {
        float[] errors = new float[4];
        this.firstErrors = errors;
        this.secondErrors = new float[errors.length];
    }

    /**
     * Lowers the count with the smallest error. The scan runs to counts.length, so errors must be
     * at least that long, and ties keep the lowest index. Example: errors {0.2, -0.1, 0.5, -0.1}
     * picks index 1.
     */
    public static void decrementSmallest(int[] counts, float[] errors) {
        int index = 0;
        float minError = errors[0];
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] < minError) {
                minError = errors[i];
                index = i;
            }
        }
        counts[index] = counts[index] - 1;
    }

    /**
     * Mirror of decrementSmallest: raises the count with the largest error, earliest index on
     * ties.
     */
    public static void incrementLargest(int[] counts, float[] errors) {
        int index = 0;
        float maxError = errors[0];
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] > maxError) {
                maxError = errors[i];
                index = i;
            }
        }
        counts[index] = counts[index] + 1;
    }

    /**
     * True only when the first two counts are between about 0.79 and 0.89 of the total and the
     * largest count is under ten times the smallest. Example: {5,5,1,1} gives 10/12 ≈ 0.83 and 5 <
     * 10, so true. An all-zero run gives NaN, which fails both bounds.
     */
    public static boolean isValidRatio(int[] counts) {
        int firstTwo = counts[0] + counts[1];
        float ratio = (float) firstTwo / (counts[2] + firstTwo + counts[3]);
        if ((ratio >= 0.7916667f) && (ratio <= 0.89285713f)) {
            int min = 2147483647;
            int max = Integer.MIN_VALUE;
            for (int count : counts) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }
            if (max < min * 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first index whose total variance is under 0.2 with no element over 0.45. No
     * match, or an empty table, throws NotFoundException.
     */
    public static int findMatchingPattern(int[] counts, int[][] patterns) throws NotFoundException {
        for (int i = 0; i < patterns.length; i++) {
            if ((OneDReader.patternMatchVariance(counts, patterns[i], 0.45f) < 0.2f)) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
