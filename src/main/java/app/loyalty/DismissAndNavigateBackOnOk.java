/*
 * Dialog callback with the same steps as DismissAndNavigateBack: onBackPressed(1) on the fragment,
 * then dismiss. LoyaltyLookupHandler attaches it to the dialog that shows the reason for an entry
 * whose status is zero.
 */
package app.loyalty;

import android.app.Dialog;

import com.pelnonor.viewers.loyalty.LoyaltyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAndNavigateBackOnOk extends Lambda implements Function1 {
    public final LoyaltyFragment fragment;

    public DismissAndNavigateBackOnOk(LoyaltyFragment fragment) {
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
