package cards.solrotro;

import android.app.Dialog;

import functions.Function1;
import lambdas.Lambda;
import stdlib.Unit;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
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
