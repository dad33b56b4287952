package com.pelnonor.viewers.cards.resetpin;

import android.app.Dialog;

import core.UnitValue;
import lambda.BaseLambda;
import function.UnaryFunction;

/**
 * Callback that takes the shown Dialog, closes it and hides the fragment's base loader; it returns
 * UnitValue.INSTANCE.
 */
public final class DismissDialogHideLoaderThird extends BaseLambda implements UnaryFunction {

    public final ResetPinFragment fragment;

    @Override
    public Object invoke(Object o) {
        ((Dialog) o).dismiss();
        this.fragment.hideBaseLoader();
        return UnitValue.INSTANCE;
    }

    public DismissDialogHideLoaderThird(ResetPinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
