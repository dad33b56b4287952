/*
 * Callback that casts its argument to a Dialog, calls the held fragment's onBackPressed with 1,
 * then dismisses the dialog and returns Unit. ResetPinResponseHandler uses it when the message
 * text is non-empty.
 */
package com.pelnonor.viewers.cards.resetpin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DismissDialogBackPressed extends Lambda implements Function1 {

    public final ResetPinFragment fragment;

    @Override
    public Object invoke(Object o) {
        Dialog dialog = (Dialog) o;
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogBackPressed(ResetPinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
