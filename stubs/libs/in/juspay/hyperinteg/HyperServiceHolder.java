package in.juspay.hyperinteg;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Juspay payment SDK (not served by Maven). The payment page never opens on this
 * host and nothing is charged: initiate only keeps the request, and a processed payment answers
 * its callback on the main thread, a second later (the time the page would be shown), with an
 * unpaid result (a process_result event with error true and status user_aborted, as the SDK
 * answers a page left without paying). Only a test may set the answer of the next processed
 * payment, with answerNextWith.
 */
public class HyperServiceHolder {
    private static JSONObject nextAnswer;
    private static final long PAGE_MILLIS = 1000;

    private final FragmentActivity activity;
    private HyperPaymentsCallbackAdapter callback;
    private JSONObject initiatePayload;
    private JSONObject processPayload;

    public HyperServiceHolder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** For tests: the event that the next processed payment answers with (once). */
    public static void answerNextWith(JSONObject event) {
        nextAnswer = event;
    }

    public void setCallback(HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
    }

    public void initiate(JSONObject payload) {
        this.initiatePayload = payload;
    }

    /** The last payload processed (the payment page's request), or null. */
    public JSONObject getProcessPayload() {
        return processPayload;
    }

    public void process(JSONObject payload) {
        this.processPayload = payload;
        JSONObject answer = nextAnswer;
        nextAnswer = null;
        try {
            if (answer == null) {
                JSONObject status = new JSONObject();
                status.put("status", "user_aborted");
                answer = new JSONObject();
                answer.put("event", "process_result");
                answer.put("error", true);
                answer.put("errorMessage", "Payment not completed");
                answer.put("payload", status);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final JSONObject event = answer;
        final HyperPaymentsCallbackAdapter listener = callback;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                listener.onEvent(event, null);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }, PAGE_MILLIS);
    }

    /**
     * The SDK shows no screen, so back is never consumed by it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
