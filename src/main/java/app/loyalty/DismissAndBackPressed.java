/*
 * Kotlin one-argument callback that dismisses the dialog it receives and then calls the fragment's
 * onBackPressed with 1. LoyaltyRedemptionHandler attaches it to the dialog it shows after a
 * successful redemption.
 */
package app.loyalty;

import android.app.Dialog;

import com.pelnonor.viewers.loyalty.LoyaltyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAndBackPressed extends Lambda implements Function1 {
    public final LoyaltyFragment fragment;

    public DismissAndBackPressed(LoyaltyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(Dialog it) {
        it.dismiss();
        this.fragment.onBackPressed(1);
    }

    @Override
    public Object invoke(Object it) {
        this.invoke((Dialog) it);
        // Returns Unit to satisfy the generic Function1 contract.
        return Unit.INSTANCE;
    }
}
