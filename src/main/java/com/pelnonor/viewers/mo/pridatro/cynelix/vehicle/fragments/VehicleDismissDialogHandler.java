/*
 * Dismisses the Dialog it receives and returns Unit, as a one-argument Kotlin function; it holds
 * no state, so every caller can share INSTANCE.
 */
package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VehicleDismissDialogHandler extends Lambda implements Function1 {
      public static final VehicleDismissDialogHandler INSTANCE = new VehicleDismissDialogHandler();

      public VehicleDismissDialogHandler() {
         super(1);
      }

   @Override
   public Object invoke(Object p1) {
      ((Dialog) p1).dismiss();
      return Unit.INSTANCE;
   }
}
