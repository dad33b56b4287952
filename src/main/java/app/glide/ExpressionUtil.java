/*
 * Integer and string helpers: multiplyAndAdd(2, 3, 1, 4) gives 2*3+1+4 = 11, and concatToString
 * appends any value's string form.
 */
package app.glide;

public final class ExpressionUtil {
    public static int multiplyAndAdd(int base, int multiplier, int offset, int addend) {
        return base * multiplier + offset + addend;
    }

    public static String concatToString(String left, Object value) {
        return left + value;
    }
}
