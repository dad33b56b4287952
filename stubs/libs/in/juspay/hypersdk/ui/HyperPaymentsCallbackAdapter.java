package in.juspay.hypersdk.ui;

import in.juspay.hypersdk.data.JuspayResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Juspay payment SDK (not served by Maven): the merchant app's callback for the
 * SDK's events.
 */
public abstract class HyperPaymentsCallbackAdapter {
    public abstract void onEvent(JSONObject event, JuspayResponseHandler handler) throws JSONException;
}
