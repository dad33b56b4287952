package app.databinding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerHelper {

    // Sets the given calendar field from a numeric string and returns the dialog's picker.
    public static DatePicker applyDateField(
            String fieldValue,
            Calendar calendar,
            int calendarField,
            DatePickerDialog datePickerDialog
    ) {
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text. The calendar
        // is set only when parsing succeeds.
        calendar.set(calendarField, Integer.parseInt(fieldValue));
        return datePickerDialog.getDatePicker();
    }
}
