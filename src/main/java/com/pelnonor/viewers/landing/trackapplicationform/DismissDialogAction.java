/*
 * A one-argument Kotlin function that dismisses the Dialog passed in and returns Unit; it keeps no
 * state, so the single INSTANCE serves every caller.
 */
package com.pelnonor.viewers.landing.trackapplicationform;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
      public static final DismissDialogAction INSTANCE = new DismissDialogAction();

      public DismissDialogAction() {
         super(1);
      }

   @Override
   public Object invoke(Object p1) {
      ((Dialog) p1).dismiss();
      return Unit.INSTANCE;
   }
}
