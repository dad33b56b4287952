package app.ui2;

import android.app.Dialog;

import basics.UnitValue;

import lambdas.OneArgFunction;

import runtime.LambdaBase;

/**
 * Despite its name, this dismisses the dialog rather than cancelling it, so no cancel listener is
 * triggered.
 */
public final class CancelDialogAction extends LambdaBase implements OneArgFunction {
    public static final CancelDialogAction instance = new CancelDialogAction();

    public CancelDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return UnitValue.INSTANCE;
    }
}
