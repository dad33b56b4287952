package in.juspay.hypersdk.analytics;

/**
 * Stand-in for the Juspay payment SDK (not served by Maven): its log uploader; no log leaves this
 * host.
 */
public class LogPusher {
    public static void h(Object logBuffer) {
    }
}
