/*
 * Resolver over payment-option maps whose a() yields null for any list it can iterate.
 */
package app.payment.api;

import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class UpiPaymentStateResolver extends com.payu.checkoutpro.models.f_2 {

    public ArrayList<HashMap<String, String>> payments;

    public UpiPaymentStateResolver(ArrayList<HashMap<String, String>> payments) {
        this.payments = payments;
    }

    @Override
    public PaymentState a() {
        // Iterating still requires payments to be non-null, and each element is cast to HashMap,
        // so other contents would throw.
        Iterator it = this.payments.iterator();
        while (it.hasNext()) {
            Intrinsics.areEqual((String) ((HashMap) it.next()).get("payment_type"), PaymentType.UPI.name());
        }
        return null;
    }
}
