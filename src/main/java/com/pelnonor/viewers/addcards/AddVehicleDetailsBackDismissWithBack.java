/*
 * Callback for a dialog with one argument. invoke casts its argument to Dialog, calls the held
 * fragment's onBackPressed(1), dismisses the dialog, and returns Unit.
 */
package com.pelnonor.viewers.addcards;

import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddVehicleDetailsBackDismissWithBack extends Lambda implements Function1 {
    public final AddVehicleDetailsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // The back call comes before the dismiss. If onBackPressed throws, the dialog stays open.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public AddVehicleDetailsBackDismissWithBack(AddVehicleDetailsFragment addVehicleDetailsFragment) {
        super(1);
        this.fragment = addVehicleDetailsFragment;
    }
}
