package com.pelnonor.viewers.cards.resetpin;

import android.app.Dialog;

import core.UnitValue;
import lambda.BaseLambda;
import function.UnaryFunction;

/**
 * Stateless, so one shared instance serves every caller; it only dismisses the dialog it is
 * passed.
 */
public final class DismissDialog extends BaseLambda implements UnaryFunction {

    public static final DismissDialog instance = new DismissDialog();

    @Override
    public Object invoke(Object o) {
        ((Dialog) o).dismiss();
        return UnitValue.INSTANCE;
    }

    public DismissDialog() {
        super(1);
    }
}
