/*
 * Chooses a PaymentState from payment-option maps: NBFORM when a net banking entry passes every
 * check, null when net banking entries exist but none pass, and a.a() when there are none.
 */
package app.payment.api;

import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class NbPaymentStateResolver extends com.payu.checkoutpro.models.f_2 {

    public ArrayList<HashMap<String, String>> payments;

    public NbPaymentStateResolver(ArrayList<HashMap<String, String>> payments) {
        this.payments = payments;
    }

    @Override
    public PaymentState a() {
        PaymentState encc = null;
        boolean isFound = false;
        Iterator it = this.payments.iterator();
        while (it.hasNext()) {
            HashMap item = (HashMap) it.next();
            // A missing payment_type compares unequal rather than throwing.
            if (Intrinsics.areEqual((String) item.get("payment_type"), PaymentType.NB.name())) {
                isFound = true;
                // The null test comes first so the string check never sees null. The loop neither
                // stops early nor resets encc, so one qualifying entry fixes the result at NBFORM.
                if (item.get("enforce_ibiboCode") != null && kotlin.text.d_2.t((String) item.get("enforce_ibiboCode"), "ENCC", false, 2, null) && com.payu.checkoutpro.utils.e_2.h) {
                    encc = PaymentState.NBFORM;
                }
            }
        }
        // For example, a list holding only {payment_type: NB} gives isFound true, encc null and a
        // null result, without delegating.
        if (isFound) {
            return (encc != null ? encc : null);
        } else {
            // No net banking entry: delegate to the inherited resolver
            return a.a();
        }
    }

}
