package in.juspay.hyperinteg;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Function;

/**
 * Stand-in for the Juspay payment SDK (not served by Maven). The payment page never opens on this
 * host and nothing is charged: initiate only keeps the request, and a processed payment answers
 * its callback, on the main thread, with an unpaid result (a process_result event with error true
 * and status user_aborted, as the SDK answers a page left without paying). Only a test may set the
 * answer of the next processed payment, with answerNextWith.
 */
public class HyperServiceHolder {
    private static Function<JSONObject, JSONObject> nextAnswer;

    private final FragmentActivity activity;
    private HyperPaymentsCallbackAdapter callback;
    private JSONObject initiatePayload;
    private JSONObject processPayload;

    public HyperServiceHolder(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * For tests: how the next processed payment is answered (once): the function gets the payment
     * page's payload and gives the event.
     */
    public static void answerNextWith(Function<JSONObject, JSONObject> event) {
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
        final Function<JSONObject, JSONObject> answer = nextAnswer;
        nextAnswer = null;
        final HyperPaymentsCallbackAdapter listener = callback;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject event;
                if (answer != null) {
                    event = answer.apply(payload);
                } else {
                    JSONObject status = new JSONObject();
                    status.put("status", "user_aborted");
                    event = new JSONObject();
                    event.put("event", "process_result");
                    event.put("error", true);
                    event.put("errorMessage", "Payment not completed");
                    event.put("payload", status);
                }
                listener.onEvent(event, null);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * The SDK shows no screen, so back is never consumed by it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
