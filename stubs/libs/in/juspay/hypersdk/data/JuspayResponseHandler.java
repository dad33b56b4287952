package in.juspay.hypersdk.data;

/**
 * Stand-in for the Juspay payment SDK (not served by Maven): the handle through which the merchant
 * app answers an SDK event. No payment is made on this host, so nothing answers.
 */
public interface JuspayResponseHandler {
}
