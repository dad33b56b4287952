/*
 * Stateless one-argument function that dismisses the passed Dialog and returns Unit; callers can
 * share INSTANCE rather than create new objects.
 */
package com.pelnonor.viewers.mo.pridatro.fuelredemptions;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FuelDismissDialogHandler extends Lambda implements Function1 {
      public static final FuelDismissDialogHandler INSTANCE = new FuelDismissDialogHandler();

      public FuelDismissDialogHandler() {
         super(1);
      }

   @Override
   public Object invoke(Object p1) {
      ((Dialog) p1).dismiss();
      return Unit.INSTANCE;
   }
}
