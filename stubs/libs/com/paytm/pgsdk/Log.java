package com.paytm.pgsdk;

/**
 * Stand-in for the debug log of Paytm's All-in-One SDK (com.paytm.pgsdk, not served by Maven): it
 * writes to the platform log.
 */
public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }
}
