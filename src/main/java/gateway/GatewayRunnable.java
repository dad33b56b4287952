package gateway;

import com.zenrovex.indiasdk.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the gateway setting of a bank page in the payment web view, once the page whose address
 * holds the setting's key has finished loading (kind 1). The setting's value is the script the
 * gateway gives for that page: the "command" entry of a setting row, or the value itself where the
 * settings map each address straight to its script (GatewaySettingsObserver's extras).
 */
public final class GatewayRunnable implements Runnable {
    public final WebViewActivity activity;
    public final HashMap settings;
    public final Map.Entry entry;
    public final int kind;

    public GatewayRunnable(WebViewActivity activity, HashMap settings, Map.Entry entry, int kind) {
        this.activity = activity;
        this.settings = settings;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        Object value = entry.getValue();
        String script = value instanceof Map ? (String) ((Map) value).get("command") : (value == null ? null : value.toString());
        if (script == null || script.isEmpty()) {
            return;
        }
        activity.webView.evaluateJavascript(script, null);
    }
}
