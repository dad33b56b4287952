/*
 * Static helpers that read a text field's trimmed content and concatenate values into one string.
 */
package app.listeners2;

import com.google.android.material.textfield.TextInputEditText;

public final class TextInputUtils {
    public static String readTrimmed(TextInputEditText input) {
        return input.getText().toString().trim();
    }

    public static String joinValues(String first, int second, String third, int fourth) {
        // Plain concatenation with ints written in decimal, so ("A", 1, "-", 2) yields "A1-2".
        return first + second + third + fourth;
    }
}
