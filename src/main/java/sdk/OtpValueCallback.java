package sdk;

import android.webkit.ValueCallback;

import com.zenrovex.indiasdk.WebViewActivity;

/**
 * The answer of the bank page to the OTP the web view typed in from the consented SMS; the page's
 * own form goes on from there, so the answer is not used.
 */
public final class OtpValueCallback implements ValueCallback<String> {
    public final WebViewActivity activity;

    public OtpValueCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
