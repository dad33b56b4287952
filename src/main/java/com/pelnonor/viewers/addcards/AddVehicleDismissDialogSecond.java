/*
 * Callback that only closes a dialog. It casts its argument to Dialog, dismisses it and returns
 * Unit.
 */
package com.pelnonor.viewers.addcards;

import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddVehicleDismissDialogSecond extends Lambda implements Function1 {
    /**
     * The class has no fields, so every dialog that uses it can share this single instance.
     */
    public static final AddVehicleDismissDialogSecond INSTANCE = new AddVehicleDismissDialogSecond();

    public AddVehicleDismissDialogSecond() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
