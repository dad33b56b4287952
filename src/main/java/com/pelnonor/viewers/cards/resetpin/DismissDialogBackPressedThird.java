package com.pelnonor.viewers.cards.resetpin;

import android.app.Dialog;

import core.UnitValue;
import lambda.BaseLambda;
import function.UnaryFunction;

public final class DismissDialogBackPressedThird extends BaseLambda implements UnaryFunction {

    public final ResetPinFragment fragment;

    @Override
    public Object invoke(Object o) {
        Dialog dialog = (Dialog) o;
        // The fragment is told to go back before the dialog closes, so leaving the screen does not
        // wait on dismissal.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return UnitValue.INSTANCE;
    }

    public DismissDialogBackPressedThird(ResetPinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
