package app.databinding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerUtils {

    public static StringBuilder toStringBuilder(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Caps the picker at the current time, so no future date can be chosen. It must run before
     * show.
     */
    public static void showMaxDatePicker(DatePicker datePicker, DatePickerDialog picker) {
        // This gives us a date that is now, which is the max date.
        datePicker.setMaxDate(System.currentTimeMillis());
        // Show the picker
        picker.show();
    }
}
