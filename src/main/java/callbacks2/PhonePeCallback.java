/*
 * Extends the PhonePe callback base class and keeps the BaseTransactionListener it receives at
 * construction in a final public field.
 */
package callbacks2;

import com.payu.base.listeners.BaseTransactionListener;
import com.payu.checkoutpro.utils.f;
import com.payu.phonepe.callbacks.PayUPhonePeCallback;

public final class PhonePeCallback extends PayUPhonePeCallback {

    public final BaseTransactionListener listener;

    public PhonePeCallback(
        final f checkout,
        final BaseTransactionListener listener
    ) {
        this.listener = listener;
    }

}
