package cards.solrotro;

import android.app.Dialog;

import functions.Function1;
import lambdas.Lambda;
import stdlib.Unit;

public final class DismissOtherDialogAction extends Lambda implements Function1 {
    public static final DismissOtherDialogAction INSTANCE = new DismissOtherDialogAction();

    public DismissOtherDialogAction() {
        super(1);
    }

    /**
     * The argument must be a Dialog; anything else throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
