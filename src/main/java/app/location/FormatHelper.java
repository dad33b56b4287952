/*
 * Stateless helpers that format and convert strings, numbers and dates, returning a fallback
 * instead of throwing on bad input, plus a way to route coroutine failures. The static
 * formatDecimal and formatDate take a flags bit mask in which each set bit replaces one argument
 * with its default, in the way Kotlin default arguments are compiled. convertDateFormat relies on
 * this when it calls formatDate with 3.
 */
package app.location;


import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CancellationException;


import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class FormatHelper {
    public static final FormatHelper ALTERNATE = new FormatHelper();
    public static final FormatHelper DEFAULT = new FormatHelper();

    public static final CancellationException createCancellationException(String message, Throwable cause) {
        CancellationException cancellationException = new CancellationException(message);
        cancellationException.initCause(cause);
        return cancellationException;
    }

    /**
     * Bit 2 makes the fallback "0.00" and bit 4 makes the pattern "0.00"; with both, "3.14159"
     * gives "3.14", while "" or "abc" give the fallback. An invalid pattern throws, since only
     * NumberFormatException is caught.
     */
    public static String formatDecimal(FormatHelper helper, String value, String currentValue, String defaultValue, int flags) {
        if ((flags & 2) != 0) {
            currentValue = "0.00";
        }
        if ((flags & 4) != 0) {
            defaultValue = "0.00";
        }
        try {
            return value.length() == 0 ? currentValue : new DecimalFormat(defaultValue).format(Double.parseDouble(value));
        } catch (NumberFormatException ignored) {
            return currentValue;
        }
    }

    /**
     * Bit 1 picks the pattern dd-MM-yyyy and bit 2 the current time, so flags 3 formats now as
     * day-month-year.
     */
    public static String formatDate(FormatHelper helper, String format, Date date, int flags) {
        if ((flags & 1) != 0) {
            format = "dd-MM-yyyy";
        }
        if ((flags & 2) != 0) {
            date = new Date();
        }
        return helper.formatWithPattern(format, date);
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // If the context has a handler, it takes the exception. Otherwise, or if the handler
            // itself throws, the uncaught-exception handling gets it.
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // A handler that rethrows the very same exception passes it on as is; any other
            // failure wraps the handler's error and keeps the original as suppressed.
            if (exception != handlerError) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ExceptionsKt.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, exception);
            return;
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, exception);
    }

    public String formatWithPattern(String format, Date date) {
        // A new SimpleDateFormat is made on each call, in the default locale, so no formatter is
        // shared between threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Parses with fromFormat and reprints with toFormat, both in the default locale, so going from
     * "yyyy-MM-dd" to "dd-MM-yyyy" reorders the fields. Empty input gives "" and unparsable input
     * comes back unchanged.
     */
    public String convertDateFormat(String value, String fromFormat, String toFormat) {
        try {
            if (value.length() == 0) {
                return "";
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fromFormat, Locale.getDefault());
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(toFormat, Locale.getDefault());
            Object parse = simpleDateFormat.parse(value);
            if (parse == null) {
                parse = formatDate(this, null, null, 3);
            }
            return simpleDateFormat2.format(parse);
        } catch (ParseException ignored) {
            return value;
        }
    }

    /**
     * -1 stands for null, so a real -1 can't be told apart from it.
     */
    public int unboxIntOrDefault(Integer num) {
        if (num == null) {
            return -1;
        }
        return num.intValue();
    }

    /**
     * Null, empty and non-numeric text, such as " 5" with a leading space, all give -1.
     */
    public int parseIntOrDefault(String value) {
        try {
            if (value != null) {
                if (value.length() != 0) {
                    return Integer.parseInt(value);
                }
            }
            return -1;
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    /**
     * Null, empty or unparsable text gives 0.0; Double.parseDouble itself trims surrounding
     * spaces.
     */
    public double parseDoubleOrZero(String value) {
        try {
            if (value != null) {
                if (value.length() != 0) {
                    return Double.parseDouble(value);
                }
            }
            return 0.0d;
        } catch (NumberFormatException ignored) {
            return 0.0d;
        }
    }

    /**
     * Both null and the literal text "null" become an empty string.
     */
    public String sanitizeString(String value) {
        return (value == null || Intrinsics.areEqual(value, "null")) ? "" : value;
    }

}
