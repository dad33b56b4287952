package in.juspay.hyperinteg;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONObject;

/**
 * Stand-in for the Juspay payment SDK (not served by Maven). The payment page never opens on this
 * host: initiate and process only keep the request, so a payment started here stays unpaid.
 */
public class HyperServiceHolder {
    private final FragmentActivity activity;
    private HyperPaymentsCallbackAdapter callback;
    private JSONObject initiatePayload;
    private JSONObject processPayload;

    public HyperServiceHolder(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setCallback(HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
    }

    public void initiate(JSONObject payload) {
        this.initiatePayload = payload;
    }

    public void process(JSONObject payload) {
        this.processPayload = payload;
    }

    /**
     * The SDK shows no screen, so back is never consumed by it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
