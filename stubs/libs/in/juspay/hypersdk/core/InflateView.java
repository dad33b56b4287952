package in.juspay.hypersdk.core;

import android.view.View;

/**
 * Stand-in for the Juspay payment SDK (not served by Maven): the SDK's view inflater, whose click
 * hook reports a view property back to the SDK. With no SDK screen there is nothing to report.
 */
public class InflateView {
    public static void i(InflateView inflateView, String propertyName, View view) {
    }
}
