/*
 * Receives payment outcome calls from page JavaScript through @JavascriptInterface methods and
 * turns them into an UpiSession callback and a finished Activity. onPayuSuccess and onPayuFailure
 * record the response and success flag, log an analytics event and start a ResponseTimeoutTimer.
 * onSuccess and onFailure record the result and notify at once, while timer expiry notifies with
 * whatever was recorded. notifyCallbackAndFinish cancels the timer, then on the UI thread reports
 * success or failure with both strings, resets the config's payment type to "none" and finishes
 * the activity; onCancel instead sets a cancelled result and finishes.
 */
package upi;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.ids.StringIds;
import app.ids.UpiSession;
import app.listeners.StringUtils;
import com.payu.upisdk.util.a;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.c;

public class UpiResultBridge {

    public final Activity activity;
    public final PayUAnalytics analytics;
    public final UpiConfig config;
    public String response;
    public String result;
    /**
     * Starts false, so a notification with no earlier onPayuSuccess call reports failure.
     */
    public Boolean success = false;
    public CountDownTimer timer;

    public UpiResultBridge(Activity activity, PayUAnalytics analytics, UpiConfig upiConfig) {
        this.activity = activity;
        this.analytics = analytics;
        config = upiConfig;
    }

    // method to start the timer
    public final void startTimer() {
        // The timeout comes from the session's config, not this bridge's config field. With no
        // session config, no timer starts and the session callback, if set, gets an error instead.
        if (UpiSession.SINGLETON.config != null) {
            timer = new ResponseTimeoutTimer(this,
                    UpiSession.SINGLETON.config.getMerchantResponseTimeout(), 1000);
            timer.start();
        } else if (UpiSession.SINGLETON.callback != null)
            UpiSession.SINGLETON.callback.onUpiErrorReceived(1022,
                    StringUtils.newBuilder("UpiConfig must not be null! ").append(UpiResultBridge.class.getSimpleName()).toString());
    }

    // log analytical events in upi sdk
    public final void logEvent(String eventName, String status) {
        try {
            // TextUtils.isEmpty is true for both null and "", so an empty status logs nothing. Any
            // exception while building or logging the event is printed and swallowed.
            if (!TextUtils.isEmpty(status))
                analytics.log(c.a(activity.getApplicationContext(),
                        eventName, status.toLowerCase(), config.getMerchantKey(), config.getTransactionID()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // notify to callback and finish activity
    public final void notifyCallbackAndFinish() {
        // Cancelling first stops a still-running timeout from calling this method again later.
        if (timer != null)
            timer.cancel();

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // JavaScript interface methods are called on a background thread, so the callback and
            // finish are posted to the UI thread, with the activity state checked again when the
            // task runs.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // success and response come from the last onPayuSuccess or onPayuFailure
                        // call; result comes from the last onSuccess or onFailure call.
                        if (success) {
                            if (UpiSession.SINGLETON.callback != null)
                                UpiSession.SINGLETON.callback.onPaymentSuccess(response, result);
                            else
                                a.a(StringUtils.newBuilder("Class Name: ").append(getClass().getCanonicalName()).append("No PayUUpiSdkCallback found,used when trying payment through CB, please assign a callback: com.payu.upisdk.UpiData.setPayUPICallback(PayUUPICallback payUPICallback)").toString());

                        } else {
                            if (UpiSession.SINGLETON.callback != null)
                                UpiSession.SINGLETON.callback.onPaymentFailure(response, result);
                            else
                                a.a(StringUtils.newBuilder("Class Name: ").append(getClass().getCanonicalName()).append("No PayUUpiSdkCallback found,used when trying payment through UPI SDK, please assign a callback: com.payu.upisdk.UpiData.setPayUPICallback(PayUUPICallback payUPICallback)").toString());
                        }
                        config.setPaymentType("none");

                        // Rechecked after the callback has run, so finish() is only called on an
                        // activity not already finishing.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            activity.finish();
                        }
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void onCancel() {
        a.a(StringUtils.newBuilder("Class Name: ").append(UpiResultBridge.class.getCanonicalName()).append("onCancel ").toString());
        // Delegates with an empty result string.
        onCancel("");
    }

    @JavascriptInterface
    public void onFailure(String result) {
        this.result = result;
        notifyCallbackAndFinish();
    }

    @JavascriptInterface
    public void onPayuFailure(String response) {
        a.a(StringUtils.newBuilder("Class Name: ").append(UpiResultBridge.class.getCanonicalName()).append("onPayuFailure ").append(response).toString());
        // With a null activity the success flag and response stay unchanged, yet the timer still
        // starts.
        if (activity != null) {
            logEvent("trxn_status_upi_sdk", "failure_transaction");
            success = false;
            this.response = response;
        }
        startTimer();
    }

    @JavascriptInterface
    public void onPayuSuccess(String response) {
        success = true;
        logEvent("trxn_status_upi_sdk", "success_transaction");
        this.response = response;
        a.a(StringUtils.newBuilder("Class Name: ").append(UpiResultBridge.class.getCanonicalName()).append("onPayUSucess ").append(response).toString());
        startTimer();
    }

    @JavascriptInterface
    public void onSuccess() {
        onSuccess("");
    }

    @JavascriptInterface
    public void onSuccess(String result) {
        a.a(StringUtils.newBuilder("Class Name: ").append(UpiResultBridge.class.getCanonicalName()).append("onSuccess ").append(result).toString());
        this.result = result;
        notifyCallbackAndFinish();
    }

    @JavascriptInterface
    public void onCancel(final String result) {
        a.a(StringUtils.newBuilder("Class Name: ").append(UpiResultBridge.class.getCanonicalName()).append("onCancel ").append(result).toString());
        // Unlike the success and failure paths, this never calls the session callback. It sets
        // RESULT_CANCELED on the activity, with the result string as an extra under the cb_result
        // string resource key.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        final Intent intent = new Intent();
                        intent.putExtra(activity.getString(StringIds.cb_result), result);
                        activity.setResult(Activity.RESULT_CANCELED, intent);
                        config.setPaymentType("none");
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            activity.finish();
                        }
                    }
                }
            });
        }
    }
}
