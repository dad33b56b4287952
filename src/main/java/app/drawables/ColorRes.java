package app.drawables;

import android.os.Bundle;
import android.util.Log;

/**
 * The payment screens' shared state: the listener that gets the payment's result, and the theme
 * (colours and drawable ids; a drawable id of 0 means none) that the screens paint with.
 */
public final class ColorRes {
    private static final String TAG = "PaymentSdk";
    private static ColorRes instance;

    public static int primaryColor;
    public static int accentColor;
    public static int textColor;
    public static int backgroundColor;
    public static int selectedColor;
    public static int highlightColor;
    public static int linkTextColor;
    public static int buttonColor;
    public static int buttonTextColor;
    public static int tintColor;
    public static int themeColor;
    public static int tabColor;
    public static int drawableRes;
    public static int backgroundRes;
    public static int headerDrawable;
    public static int tabDrawable;
    public static int headerColor;
    public static int primaryTextColor;
    public static int statusBarColor;
    /** Whether the payment screens draw under the status bar (messages then move below it). */
    public static boolean statusbar;
    /** How long a payment message stays on screen, in seconds. */
    public static double progressDuration = 3;

    /** The screen that started the payment; null when no payment is under way. */
    public PaymentActivityListener listener;

    public static synchronized ColorRes getInstance() {
        if (instance == null) {
            instance = new ColorRes();
        }
        return instance;
    }

    /** The log the payment screens write to. */
    public static Logger logger() {
        return Logger.INSTANCE;
    }

    /** Hands the payment's result to the listener, which is then forgotten. */
    public void dispatchResponse(Bundle bundle) {
        PaymentActivityListener activityListener = listener;
        release();
        if (activityListener != null) {
            activityListener.onTransactionResponse(bundle);
        }
    }

    public void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** Forgets the listener after an error was handed to it. */
    public void reset() {
        listener = null;
    }

    /** Forgets the listener when the payment ends. */
    public void release() {
        listener = null;
    }

    /** Debug log of the payment screens. */
    public static final class Logger {
        static final Logger INSTANCE = new Logger();

        public void d(String message) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    /** The view model of the payment under way (app.payment2.PaymentViewModel, which loads the merchant settings). */
    public androidx.lifecycle.ViewModel paymentViewModel;
}
