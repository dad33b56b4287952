/*
 * Holds one AddVehicleDetailsFragment from construction, so unlike the stateless dismiss actions
 * it needs a fresh instance for each fragment and cannot be shared.
 */
package com.pelnonor.viewers.addcards;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a Dialog, calls the fragment's onBackPressed with 1, then dismisses it.
 */
public final class FragmentBackPressedAction3 extends Lambda implements Function1 {
    public final AddVehicleDetailsFragment fragment;

    public FragmentBackPressedAction3( AddVehicleDetailsFragment addVehicleDetailsFragment) {
        super(1);
        this.fragment = addVehicleDetailsFragment;
    }

    @Override
    public Object invoke(Object it) {
        Dialog dialog = (Dialog) it;
        // The dialog is not dismissed until onBackPressed returns, and an exception here would
        // leave it open.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
