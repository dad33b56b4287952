/*
 * Shared stateless callback that dismisses whatever Dialog it is given and returns Unit;
 * CardsResponseHandler passes it as the error dialog's action.
 */
package app.cards.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;

import kotlin.Unit;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
