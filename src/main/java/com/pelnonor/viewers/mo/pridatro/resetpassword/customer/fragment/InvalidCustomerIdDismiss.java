/*
 * Dismiss action for the invalid customer ID dialog. Its shared INSTANCE casts the received object
 * to Dialog, dismisses it and returns Unit, and keeps no state between calls.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvalidCustomerIdDismiss extends Lambda implements Function1 {
   public static final InvalidCustomerIdDismiss INSTANCE = new InvalidCustomerIdDismiss();

   public InvalidCustomerIdDismiss() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      ((Dialog) it).dismiss();
      return Unit.INSTANCE;
   }
}
