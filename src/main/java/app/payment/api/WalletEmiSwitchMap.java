/*
 * Holds two identical tables indexed by PaymentType.ordinal(): WALLET 1, UPI 2, EMI 3. Every other
 * payment type reads 0, since each array is sized from PaymentType.values().
 */
package app.payment.api;

import com.payu.base.models.PaymentType;

public final class WalletEmiSwitchMap {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;

    static {
        PaymentType type = PaymentType.WALLET;
        $SwitchMap$com$payu$base$models$PaymentType[type.ordinal()] = 1;
        PaymentType type1 = PaymentType.UPI;
        $SwitchMap$com$payu$base$models$PaymentType[type1.ordinal()] = 2;
        PaymentType type2 = PaymentType.EMI;
        $SwitchMap$com$payu$base$models$PaymentType[type2.ordinal()] = 3;
        // Filled separately with the same three values, so an edit to one table does not carry
        // over to the other.
        $SwitchMap$com$payu$base$models$PaymentType$ = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$[type.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$[type1.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PaymentType$[type2.ordinal()] = 3;
    }
}
