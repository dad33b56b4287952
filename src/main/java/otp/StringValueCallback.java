package otp;

import android.webkit.ValueCallback;

/**
 * Callback that receives a string value and ignores it.
 */
public class StringValueCallback implements ValueCallback {

    public StringValueCallback(OtpHelper otpHelper) {

    }

    @Override
    public void onReceiveValue(Object o) {
        // A non-String value makes this cast throw ClassCastException.
        String value = (String) o;
    }
}
