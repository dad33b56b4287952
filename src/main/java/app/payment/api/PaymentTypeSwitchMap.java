/*
 * Holds two lookup tables indexed by PaymentType.ordinal(), each giving the same eight payment
 * types the numbers 1 to 8 in a different order. Both are sized from PaymentType.values(), so any
 * constant not listed reads as 0 instead of going out of bounds.
 */
package app.payment.api;

import com.payu.base.models.PaymentType;

public final class PaymentTypeSwitchMap {
    /**
     * First table: NB 1, UPI_INTENT 2, NEFTRTGS 3, WALLET 4, CARD 5, UPI 6, EMI 7, SODEXO 8.
     */
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;

    static {
        PaymentType type = PaymentType.NB;
        $SwitchMap$com$payu$base$models$PaymentType[type.ordinal()] = 1;
        PaymentType type1 = PaymentType.UPI_INTENT;
        $SwitchMap$com$payu$base$models$PaymentType[type1.ordinal()] = 2;
        PaymentType type2 = PaymentType.NEFTRTGS;
        $SwitchMap$com$payu$base$models$PaymentType[type2.ordinal()] = 3;
        PaymentType type3 = PaymentType.WALLET;
        $SwitchMap$com$payu$base$models$PaymentType[type3.ordinal()] = 4;
        PaymentType type4 = PaymentType.CARD;
        $SwitchMap$com$payu$base$models$PaymentType[type4.ordinal()] = 5;
        PaymentType type5 = PaymentType.UPI;
        $SwitchMap$com$payu$base$models$PaymentType[type5.ordinal()] = 6;
        PaymentType type6 = PaymentType.EMI;
        $SwitchMap$com$payu$base$models$PaymentType[type6.ordinal()] = 7;
        PaymentType type7 = PaymentType.SODEXO;
        $SwitchMap$com$payu$base$models$PaymentType[type7.ordinal()] = 8;
        // Second table reuses the same constants in another order: NB 1, CARD 2, UPI 3, UPI_INTENT
        // 4, WALLET 5, EMI 6, NEFTRTGS 7, SODEXO 8. For example, CARD reads 5 in the first table
        // but 2 here.
        $SwitchMap$com$payu$base$models$PaymentType$ = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$[type.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$[type4.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PaymentType$[type5.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$PaymentType$[type1.ordinal()] = 4;
        $SwitchMap$com$payu$base$models$PaymentType$[type3.ordinal()] = 5;
        $SwitchMap$com$payu$base$models$PaymentType$[type6.ordinal()] = 6;
        $SwitchMap$com$payu$base$models$PaymentType$[type2.ordinal()] = 7;
        $SwitchMap$com$payu$base$models$PaymentType$[type7.ordinal()] = 8;
    }
}
