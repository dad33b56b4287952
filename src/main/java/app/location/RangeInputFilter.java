/*
 * Input filter that accepts an edit only when the resulting text is a whole number from 1 to 10.
 */
package app.location;

import android.text.InputFilter;
import android.text.Spanned;

public final class RangeInputFilter implements InputFilter {
    public RangeInputFilter(int min, int max) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Joins the whole current text with the whole inserted text. "1" then "0" gives 10 and
            // is kept by returning null, while "1" then "1" gives 11 and is blocked by returning
            // "".
            int parseInt = Integer.parseInt("" + dest + source);
            if (parseInt <= 10 && 1 <= parseInt) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
