package errors;

import android.content.Context;

import com.amazon.android.apay.upi.utils.AnalyticsLogger;

/**
 * The default uncaught-exception handler that the Amazon Pay UPI SDK installs: it logs the crash
 * as a metric and then hands it to the handler that was there before.
 */
public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public UncaughtHandler(Context context) {
        this.context = context;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            AnalyticsLogger.INSTANCE.sendMetric("uncaughtException", "Crash", context, null, null,
                    kotlin.ExceptionsKt.stackTraceToString(throwable));
        } catch (RuntimeException ignored) {
            // the crash itself goes on to the previous handler below
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
