/*
 * Dismiss action for the alternate e-mail required dialog. Its shared, stateless INSTANCE casts
 * its argument to Dialog, closes it and returns Unit.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlternateEmailRequiredDismiss extends Lambda implements Function1 {
   public static final AlternateEmailRequiredDismiss INSTANCE = new AlternateEmailRequiredDismiss();

   public AlternateEmailRequiredDismiss() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      ((Dialog) it).dismiss();
      return Unit.INSTANCE;
   }
}
