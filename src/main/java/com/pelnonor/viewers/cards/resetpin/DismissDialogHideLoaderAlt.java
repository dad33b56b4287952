package com.pelnonor.viewers.cards.resetpin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Callback that takes the shown Dialog, closes it and hides the fragment's base loader; it returns
 * Unit.INSTANCE.
 */
public final class DismissDialogHideLoaderAlt extends Lambda implements Function1 {

    public final ResetPinFragment fragment;

    @Override
    public Object invoke(Object o) {
        ((Dialog) o).dismiss();
        this.fragment.hideBaseLoader();
        return Unit.INSTANCE;
    }

    public DismissDialogHideLoaderAlt(ResetPinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
