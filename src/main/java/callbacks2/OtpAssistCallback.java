/*
 * Extends the OTP assist callback base class and keeps the BaseTransactionListener it is built
 * with in a final field.
 */
package callbacks2;

import android.app.Activity;

import com.payu.base.listeners.BaseTransactionListener;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PayuToolbar;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.checkoutpro.utils.f;
import com.payu.india.Model.PayuConfig;
import com.payu.otpassist.listeners.PayUOtpAssistCallback;

public final class OtpAssistCallback extends PayUOtpAssistCallback {

    /**
     * Set once at construction and never replaced; it is null if the caller passed null.
     */
    public final BaseTransactionListener listener;

    public OtpAssistCallback(
        final f checkout,
        final BaseTransactionListener listener,
        final Activity activity,
        final PaymentOption paymentOption,
        final PayuConfig payuConfig,
        final PayuToolbar toolbar,
        final PayUCheckoutProConfig checkoutConfig
    ) {
        this.listener = listener;
    }

}
