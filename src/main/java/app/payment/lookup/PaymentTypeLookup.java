/*
 * Holds one table indexed by PaymentType.ordinal(): NB 1, WALLET 2, UPI 3, UPI_INTENT 4, EMI 5.
 * Any other constant reads 0, since the array is sized from PaymentType.values().
 */
package app.payment.lookup;

import com.payu.base.models.PaymentType;

public final class PaymentTypeLookup {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];

    static {
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.NB.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.WALLET.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.UPI.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.UPI_INTENT.ordinal()] = 4;
        $SwitchMap$com$payu$base$models$PaymentType[PaymentType.EMI.ordinal()] = 5;
    }
}
