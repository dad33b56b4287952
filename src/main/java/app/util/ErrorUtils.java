package app.util;

import android.text.Editable;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/** Form errors of the pay option screens. */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    /**
     * Marks the spinner's shown item with the message (a selection is missing) and brings the
     * spinner into view.
     */
    public static void showError(Spinner spinner, String message) {
        View selected = spinner.getSelectedView();
        if (selected instanceof TextView) {
            TextView text = (TextView) selected;
            text.setError(message);
        }
        spinner.requestFocus();
        spinner.requestFocusFromTouch();
    }

    /**
     * Whether the text is well formed as groups of digits with the separator at every
     * separatorModulo-th position (1-based), at most total characters long; "04/26" with
     * (5, 3, '/') is.
     */
    public static boolean hasSeparatorAt(Editable s, int total, int separatorModulo, char separator) {
        boolean correct = s.length() <= total;
        for (int i = 0; i < s.length(); i++) {
            if (i > 0 && (i + 1) % separatorModulo == 0) {
                correct &= separator == s.charAt(i);
            } else {
                correct &= Character.isDigit(s.charAt(i));
            }
        }
        return correct;
    }

    /** The first digits of the text, at most count of them. */
    public static char[] firstChars(Editable s, int count) {
        char[] digits = new char[count];
        int index = 0;
        for (int i = 0; i < s.length() && index < count; i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                digits[index++] = c;
            }
        }
        return digits;
    }

    /** The digits with the separator after every group of groupSize; unset digits end the text. */
    public static String insertSeparator(char[] digits, int groupSize, char separator) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < digits.length; i++) {
            if (digits[i] == 0) {
                break;
            }
            text.append(digits[i]);
            if (i > 0 && i < digits.length - 1 && (i + 1) % groupSize == 0) {
                text.append(separator);
            }
        }
        return text.toString();
    }
}
