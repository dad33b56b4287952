/*
 * Two static helpers: one sets a TextView's text from a map value found by key, and the other sets
 * a Calendar field from a day string and returns a list item.
 */
package app.databinding;

import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public final class TextUtils2 {
  public static void setTextFromMap(HashMap map, String accompaniedText,
      TextView textView) {
    textView.setText(map.get(accompaniedText).toString());
  }

  public static Object setCalendarFieldAndGetItem(String day, Calendar startCal,
      int calendarField, List list, int index) {
    startCal.set(calendarField, (Integer.parseInt(day)));
    return list.get(index);
  }
}
