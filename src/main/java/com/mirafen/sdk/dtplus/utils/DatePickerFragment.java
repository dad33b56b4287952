package com.mirafen.sdk.dtplus.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker dialog that posts the picked date on the default EventBus. Opened with the
 * argument IS_PICKUP_DATE ("true" or "false") it is the booking form's picker and posts
 * DATE_PICKED_FOR_BOOKING; else it posts DATE_PICKED (dd-MM-yyyy) and
 * DATE_PICKED_ALTERNATE_FORMAT (yyyy-MM-dd), and each screen takes the one it reads.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String IS_PICKUP_DATE = "IS_PICKUP_DATE";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(requireActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(calendar.getTime());
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString(IS_PICKUP_DATE) != null) {
            EventBus.getDefault().post(new MessageEvent(EventBusMessage.DATE_PICKED_FOR_BOOKING, date,
                    "true".equals(arguments.getString(IS_PICKUP_DATE))));
            return;
        }
        EventBus.getDefault().post(new MessageEvent(EventBusMessage.DATE_PICKED, date));
        EventBus.getDefault().post(new MessageEvent(EventBusMessage.DATE_PICKED_ALTERNATE_FORMAT,
                new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime())));
    }
}
