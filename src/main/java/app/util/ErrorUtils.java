package app.util;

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
}
