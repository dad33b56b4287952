package app.ui2;

import android.app.Dialog;

import basics.UnitValue;

import lambdas.OneArgFunction;

import runtime.LambdaBase;

/**
 * Shared stateless function that dismisses the Dialog it is given and returns the unit value. The
 * argument must be a Dialog or the cast throws.
 */
public final class DismissDialogAction extends LambdaBase implements OneArgFunction {
    public static final DismissDialogAction instance = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return UnitValue.INSTANCE;
    }
}
