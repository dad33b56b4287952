/*
 * Callback for a dialog with one argument. It first calls the fragment's onBackPressed with 1 and
 * then dismisses the dialog it receives.
 */
package com.pelnonor.viewers.addcards;

import kotlin.Unit;
import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddVehicleDetailsBackDismissAlt extends Lambda implements Function1 {
    public final AddVehicleDetailsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // The fragment's back handling runs while the dialog is still showing, and the dialog is
        // closed only after that call returns.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public AddVehicleDetailsBackDismissAlt(AddVehicleDetailsFragment addVehicleDetailsFragment) {
        super(1);
        this.fragment = addVehicleDetailsFragment;
    }
}
