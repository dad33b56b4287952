package com.pelnonor.viewers.addcards;

import android.app.Dialog;

import no.Function1;

import oo.Lambda;

/**
 * Shared stateless callback that only closes the dialog passed to it; INSTANCE can be reused.
 */
public final class AddVehicleDismissDialog extends Lambda implements Function1 {
    public static final AddVehicleDismissDialog INSTANCE = new AddVehicleDismissDialog();

    public AddVehicleDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return eo.Unit.INSTANCE;
    }
}
