/*
 * Takes a Dialog, dismisses it and returns Unit, so it can serve as a dialog button callback; it
 * has no state, so INSTANCE can be shared.
 */
package com.pelnonor.viewers.mo.pridatro.fenvilio.fragment;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReissuanceDismissDialogHandler extends Lambda implements Function1 {
      public static final ReissuanceDismissDialogHandler INSTANCE = new ReissuanceDismissDialogHandler();

      public ReissuanceDismissDialogHandler() {
         super(1);
      }

   @Override
   public Object invoke(Object p1) {
      ((Dialog) p1).dismiss();
      return Unit.INSTANCE;
   }
}
