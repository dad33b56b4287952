package app.analytics;

/**
 * The addresses of the payment SDK's transaction service. PaymentViewModel sets them from the
 * order's payment environment before any request goes out; they are static, so the last order's
 * environment holds for every screen.
 */
public final class ApiConstants {
    /** The service's root, without a trailing slash. */
    public static String baseUrl = "";
    /** Where the bank's response is received for the environment. */
    public static String receiveUrl = "";
    /** The transaction API; each request appends its own name (getMerchantSetting, ...). */
    public static String transApiUrl = "";
    /** The payment page that the web view posts the encrypted order to. */
    public static String initTransUrl = "";

    private ApiConstants() {
    }
}
