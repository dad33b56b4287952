/*
 * Dialog callback that first calls the fragment's onBackPressed with 1 and only then dismisses the
 * dialog, the reverse of DismissAndBackPressed. LoyaltyLookupHandler uses it when a lookup returns
 * JSON together with a non-empty message.
 */
package app.loyalty;

import android.app.Dialog;

import com.pelnonor.viewers.loyalty.LoyaltyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAndNavigateBack extends Lambda implements Function1 {
    public final LoyaltyFragment fragment;

    public DismissAndNavigateBack(LoyaltyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(Dialog it) {
        this.fragment.onBackPressed(1);
        it.dismiss();
    }

    @Override
    public Object invoke(Object it) {
        this.invoke((Dialog) it);
        return Unit.INSTANCE;
    }
}
