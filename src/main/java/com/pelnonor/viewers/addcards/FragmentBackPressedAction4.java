/*
 * Fragment-bound callback that receives a Dialog, calls the fragment's onBackPressed with argument
 * 1, dismisses the dialog, and returns Unit.
 */
package com.pelnonor.viewers.addcards;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentBackPressedAction4 extends Lambda implements Function1 {
    public final AddVehicleDetailsFragment fragment;

    public FragmentBackPressedAction4( AddVehicleDetailsFragment addVehicleDetailsFragment) {
        super(1);
        this.fragment = addVehicleDetailsFragment;
    }

    @Override
    public Object invoke(Object it) {
        Dialog dialog = (Dialog) it;
        // onBackPressed runs before dismiss, with the dialog still not dismissed.
        this.fragment.onBackPressed(1);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
