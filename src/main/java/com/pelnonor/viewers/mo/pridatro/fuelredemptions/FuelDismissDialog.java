/*
 * One-argument Kotlin function that dismisses the Dialog it is passed and returns Unit; it is
 * stateless, so callers share INSTANCE.
 */
package com.pelnonor.viewers.mo.pridatro.fuelredemptions;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FuelDismissDialog extends Lambda implements Function1 {
      public static final FuelDismissDialog INSTANCE = new FuelDismissDialog();

      public FuelDismissDialog() {
         super(1);
      }

   @Override
   public Object invoke(Object p1) {
      ((Dialog) p1).dismiss();
      return Unit.INSTANCE;
   }
}
