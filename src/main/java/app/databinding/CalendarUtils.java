package app.databinding;

import java.util.Calendar;
import java.util.List;

public final class CalendarUtils {
  /**
   * Sets a calendar field from a day string shifted down by offset, then returns the list item at
   * index.
   */
  public static Object setCalendarFieldAndGetItem(String day, int offset, Calendar startCal,
      int calendarField, List list, int index) {
    // day must be a decimal integer or parseInt throws NumberFormatException. For example, day "5"
    // with offset 1 stores 4.
    startCal.set(calendarField, (Integer.parseInt(day)) - offset);
    // index must be inside the list or get throws.
    return list.get(index);
  }
}
