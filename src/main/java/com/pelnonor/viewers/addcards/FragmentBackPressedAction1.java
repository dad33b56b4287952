/*
 * One-argument function bound to one fragment: given a Dialog, it calls that fragment's
 * onBackPressed with argument 1, dismisses the dialog, and returns Unit.
 */
package com.pelnonor.viewers.addcards;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentBackPressedAction1 extends Lambda implements Function1 {
    public final AddVehicleDetailsFragment fragment;

    public FragmentBackPressedAction1(AddVehicleDetailsFragment addVehicleDetailsFragment) {
        super(1);
        this.fragment = addVehicleDetailsFragment;
    }

    @Override
    public Object invoke(Object it) {
        Dialog dialog = (Dialog) it;
        // The fragment is called before dismiss, so the dialog is not yet dismissed while it runs.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
