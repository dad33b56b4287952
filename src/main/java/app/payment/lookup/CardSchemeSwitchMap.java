/*
 * Holds ten lookup tables: six keyed by CardScheme.ordinal(), three by PaymentType.ordinal() and
 * one by EmiType.ordinal(). Each maps its listed constants to numbers from 1 upward, and any
 * constant left out reads 0 because every array is sized from its enum's values(). Local scheme
 * and type variables are reused across tables, so a statement cannot move above the line declaring
 * the variable it uses.
 */
package app.payment.lookup;

import com.payu.base.models.CardScheme;
import com.payu.base.models.EmiType;
import com.payu.base.models.PaymentType;

public final class CardSchemeSwitchMap {
    /**
     * Only this table is created at its declaration; the other nine are created inside the static
     * block.
     */
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme = new int[CardScheme.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme$;
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme$$;
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme$$$;
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme$$$$;
    public static final int[] $SwitchMap$com$payu$base$models$CardScheme$$$$$;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$;
    public static final int[] $SwitchMap$com$payu$base$models$EmiType;
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$$;

    static {
        // First table: MAST 1, VISA 2, AMEX 3, MAES 4, SMAE 5, RUPAY 6, RUPAYCC 7, JCB 8, DINR 9,
        // SODEXO 10; DISCOVER and UNKNOWN stay 0.
        CardScheme scheme = CardScheme.MAST;
        $SwitchMap$com$payu$base$models$CardScheme[scheme.ordinal()] = 1;
        CardScheme scheme1 = CardScheme.VISA;
        $SwitchMap$com$payu$base$models$CardScheme[scheme1.ordinal()] = 2;
        CardScheme scheme2 = CardScheme.AMEX;
        $SwitchMap$com$payu$base$models$CardScheme[scheme2.ordinal()] = 3;
        CardScheme scheme3 = CardScheme.MAES;
        $SwitchMap$com$payu$base$models$CardScheme[scheme3.ordinal()] = 4;
        CardScheme scheme4 = CardScheme.SMAE;
        $SwitchMap$com$payu$base$models$CardScheme[scheme4.ordinal()] = 5;
        CardScheme scheme5 = CardScheme.RUPAY;
        $SwitchMap$com$payu$base$models$CardScheme[scheme5.ordinal()] = 6;
        CardScheme scheme6 = CardScheme.RUPAYCC;
        $SwitchMap$com$payu$base$models$CardScheme[scheme6.ordinal()] = 7;
        CardScheme scheme7 = CardScheme.JCB;
        $SwitchMap$com$payu$base$models$CardScheme[scheme7.ordinal()] = 8;
        CardScheme scheme8 = CardScheme.DINR;
        $SwitchMap$com$payu$base$models$CardScheme[scheme8.ordinal()] = 9;
        CardScheme scheme9 = CardScheme.SODEXO;
        $SwitchMap$com$payu$base$models$CardScheme[scheme9.ordinal()] = 10;
        // Second table: MAES 1, SMAE 2, VISA 3, AMEX 4, DINR 5, JCB 6, RUPAY 7, RUPAYCC 8, MAST 9,
        // DISCOVER 10; SODEXO and UNKNOWN read 0.
        $SwitchMap$com$payu$base$models$CardScheme$ = new int[CardScheme.values().length];
        $SwitchMap$com$payu$base$models$CardScheme$[scheme3.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$CardScheme$[scheme4.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$CardScheme$[scheme1.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$CardScheme$[scheme2.ordinal()] = 4;
        $SwitchMap$com$payu$base$models$CardScheme$[scheme8.ordinal()] = 5;
        $SwitchMap$com$payu$base$models$CardScheme$[scheme7.ordinal()] = 6;
        $SwitchMap$com$payu$base$models$CardScheme$[scheme5.ordinal()] = 7;
        $SwitchMap$com$payu$base$models$CardScheme$[scheme6.ordinal()] = 8;
        $SwitchMap$com$payu$base$models$CardScheme$[scheme.ordinal()] = 9;
        CardScheme scheme10 = CardScheme.DISCOVER;
        $SwitchMap$com$payu$base$models$CardScheme$[scheme10.ordinal()] = 10;
        // Third table covers eleven schemes: MAES 1, SMAE 2, VISA 3, JCB 4, RUPAY 5, RUPAYCC 6,
        // MAST 7, DISCOVER 8, SODEXO 9, AMEX 10, DINR 11; UNKNOWN reads 0.
        $SwitchMap$com$payu$base$models$CardScheme$$ = new int[CardScheme.values().length];
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme3.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme4.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme1.ordinal()] = 3;
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme7.ordinal()] = 4;
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme5.ordinal()] = 5;
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme6.ordinal()] = 6;
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme.ordinal()] = 7;
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme10.ordinal()] = 8;
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme9.ordinal()] = 9;
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme2.ordinal()] = 10;
        $SwitchMap$com$payu$base$models$CardScheme$$[scheme8.ordinal()] = 11;
        // Fourth table: AMEX 1, UNKNOWN 2; unlike the first three tables, UNKNOWN gets a nonzero
        // number here.
        $SwitchMap$com$payu$base$models$CardScheme$$$ = new int[CardScheme.values().length];
        $SwitchMap$com$payu$base$models$CardScheme$$$[scheme2.ordinal()] = 1;
        CardScheme scheme11 = CardScheme.UNKNOWN;
        $SwitchMap$com$payu$base$models$CardScheme$$$[scheme11.ordinal()] = 2;
        // Fifth table repeats the fourth exactly, as a separate array.
        $SwitchMap$com$payu$base$models$CardScheme$$$$ = new int[CardScheme.values().length];
        $SwitchMap$com$payu$base$models$CardScheme$$$$[scheme2.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$CardScheme$$$$[scheme11.ordinal()] = 2;
        // Sixth table lists AMEX alone as 1, so every other scheme, UNKNOWN included, reads 0. For
        // example, VISA gives 0 here but 2 in the first table.
        $SwitchMap$com$payu$base$models$CardScheme$$$$$ = new int[CardScheme.values().length];
        $SwitchMap$com$payu$base$models$CardScheme$$$$$[scheme2.ordinal()] = 1;
        // This PaymentType table maps only UPI_INTENT to 1; its local type is reused by the last
        // table.
        $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];
        PaymentType type = PaymentType.UPI_INTENT;
        $SwitchMap$com$payu$base$models$PaymentType[type.ordinal()] = 1;
        // Maps only UPI to 1, so UPI_INTENT, which has 1 in the table above, reads 0 here.
        $SwitchMap$com$payu$base$models$PaymentType$ = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$[PaymentType.UPI.ordinal()] = 1;
        // EmiType table: CC 1, DC 2, CARD_LESS 3.
        $SwitchMap$com$payu$base$models$EmiType = new int[EmiType.values().length];
        $SwitchMap$com$payu$base$models$EmiType[EmiType.CC.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$EmiType[EmiType.DC.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$EmiType[EmiType.CARD_LESS.ordinal()] = 3;
        // Last table: UPI_INTENT 1, WALLET 2, EMI 3.
        $SwitchMap$com$payu$base$models$PaymentType$$ = new int[PaymentType.values().length];
        $SwitchMap$com$payu$base$models$PaymentType$$[type.ordinal()] = 1;
        $SwitchMap$com$payu$base$models$PaymentType$$[PaymentType.WALLET.ordinal()] = 2;
        $SwitchMap$com$payu$base$models$PaymentType$$[PaymentType.EMI.ordinal()] = 3;
    }
}
