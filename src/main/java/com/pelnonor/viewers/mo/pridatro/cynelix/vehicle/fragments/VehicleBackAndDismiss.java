/*
 * Dialog button callback that calls onBackPressed(1) on the vehicle fragment and then dismisses
 * the dialog it is given.
 */
package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VehicleBackAndDismiss extends Lambda implements Function1 {
      public final VehicleFragment fragment;

      public VehicleBackAndDismiss(VehicleFragment fragment) {
         super(1);
         this.fragment = fragment;
      }

   @Override
   public Object invoke(Object p1) {
      Dialog it = (Dialog) p1;
      // Goes back first, while the dialog is still showing, and only then dismisses it.
      fragment.onBackPressed(1);
      it.dismiss();
      return Unit.INSTANCE;
   }
}
