package gateway;

/**
 * The payment gateways a card recharge can go through, by the code the server gives each one
 * (PaymentGatewayNameResponse.PaymentId): 12 PayU, 13 HDFC (CCAvenue), 14 IMSL, 53 Paytm,
 * 267 Juspay. The recharge hands the chosen gateway's code as text.
 */
public final class PaymentGateways {
    public static final PaymentGateways INSTANCE = new PaymentGateways();

    private PaymentGateways() {
    }

    /**
     * The gateway's code, or -1 when the text is no code.
     */
    public int codeOf(String gateway) {
        if (gateway == null) {
            return -1;
        }
        try {
            return Integer.parseInt(gateway.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
