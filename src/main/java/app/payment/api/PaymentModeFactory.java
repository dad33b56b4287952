/*
 * Builds a new PaymentMode on each call, setting only its name from the argument.
 */
package app.payment.api;

import com.payu.base.models.PaymentMode;

public final class PaymentModeFactory {

    public static PaymentMode createPaymentMode(String paymentMode) {
        PaymentMode paymentMode2 = new PaymentMode();
        paymentMode2.setName(paymentMode);
        return paymentMode2;
    }
}
