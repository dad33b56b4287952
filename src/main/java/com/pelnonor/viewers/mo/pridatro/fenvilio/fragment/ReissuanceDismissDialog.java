/*
 * Stateless one-argument function that dismisses the Dialog given to it and returns Unit; callers
 * use the shared INSTANCE instead of new objects.
 */
package com.pelnonor.viewers.mo.pridatro.fenvilio.fragment;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReissuanceDismissDialog extends Lambda implements Function1 {
      public static final ReissuanceDismissDialog INSTANCE = new ReissuanceDismissDialog();

      public ReissuanceDismissDialog() {
         super(1);
      }

   @Override
   public Object invoke(Object p1) {
      ((Dialog) p1).dismiss();
      return Unit.INSTANCE;
   }
}
