/*
 * Holds static helpers that turn an int into hex text or format the current time with a
 * caller-supplied pattern.
 */
package app.format2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formatting utilities.
 */

public final class DateFormatUtils {

    /**
     * Appends to whatever the builder already holds and returns all of it, so 255 gives "ff" only
     * when the builder starts empty.
     */
    public static String toHexString(int number, StringBuilder recycle) {
        recycle.append(Integer.toHexString(number));
        return recycle.toString();
    }

    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }
}
