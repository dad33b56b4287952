/*
 * Holds a table indexed by PaymentState ordinal for switching on that enum; FULL_CARD_DETAILS maps
 * to 1 and every other state keeps the default 0.
 */
package app.ui.observers;

import com.payu.base.models.PaymentState;

// Maps PaymentState ordinals to switch case numbers.
public final class PaymentStateMapping {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState = new int[PaymentState.values().length];

    static {
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.FULL_CARD_DETAILS.ordinal()] = 1;
    }
}
