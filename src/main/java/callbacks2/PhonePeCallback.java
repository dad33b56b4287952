package callbacks2;

import com.payu.base.listeners.BaseTransactionListener;
import com.payu.checkoutpro.utils.CheckoutResultHolder;
import com.payu.phonepe.callbacks.PayUPhonePeCallback;

/**
 * PhonePe callback holding just the transaction listener passed to its constructor.
 */
public final class PhonePeCallback extends PayUPhonePeCallback {

    public final BaseTransactionListener listener;

    public PhonePeCallback(
        final CheckoutResultHolder checkout,
        final BaseTransactionListener listener
    ) {
        this.listener = listener;
    }

}
