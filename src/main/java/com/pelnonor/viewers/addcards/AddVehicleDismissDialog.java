/*
 * Callback that only closes a dialog. invoke casts its argument to Dialog, dismisses it and
 * returns Unit.
 */
package com.pelnonor.viewers.addcards;

import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddVehicleDismissDialog extends Lambda implements Function1 {
    /**
     * The object holds no state, so this one shared instance serves every caller.
     */
    public static final AddVehicleDismissDialog INSTANCE = new AddVehicleDismissDialog();

    public AddVehicleDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
