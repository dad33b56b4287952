/*
 * Dismiss action for the invalid e-mail dialog. The stateless shared INSTANCE casts its argument
 * to Dialog, dismisses it and returns Unit to the dialog helper.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvalidEmailDismiss extends Lambda implements Function1 {
   public static final InvalidEmailDismiss INSTANCE = new InvalidEmailDismiss();

   public InvalidEmailDismiss() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      ((Dialog) it).dismiss();
      return Unit.INSTANCE;
   }
}
