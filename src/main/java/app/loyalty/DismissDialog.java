/*
 * Stateless dialog callback that only dismisses the dialog it receives. LoyaltyLookupHandler
 * passes the shared instance when a lookup returns no JSON, so the screen stays open.
 */
package app.loyalty;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialog extends Lambda implements Function1 {
    public static final DismissDialog instance = new DismissDialog();

    public DismissDialog() {
        super(1);
    }

    public final void invoke(Dialog it) {
        it.dismiss();
    }

    @Override
    public Object invoke(Object object) {
        invoke((Dialog) object);
        return Unit.INSTANCE;
    }
}
