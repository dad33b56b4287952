/*
 * Holds what a hash-gated payment API call needs: the payment params, the raw callback and a
 * PayuConfig built per instance; subclasses supply the API name and the callApi step that uses the
 * hash.
 */
package app.payment.api;

import com.payu.base.listeners.HashGenerationListener;
import com.payu.india.Model.PayuConfig;
import com.payu.paymentparamhelper.PaymentParams;

public abstract class AbstractPaymentApi implements HashGenerationListener {

    public final PaymentParams params;
    public final Object callback;
    public final PayuConfig config;

    public AbstractPaymentApi(PaymentParams params, Object callback) {
        this.params = params;
        this.callback = callback;
        PayuConfig payuConfig = new PayuConfig();
        // The environment is 0 when e.i is true and 2 otherwise, fixed once at construction.
        if (com.payu.checkoutpro.utils.e.i) {
            payuConfig.setEnvironment(0);
        } else {
            payuConfig.setEnvironment(2);
        }
        this.config = payuConfig;
    }

    public abstract String getApiName();

    public abstract void callApi(String hash);
}
