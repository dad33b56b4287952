/*
 * Dismiss action for the customer ID required dialog. Its single INSTANCE casts the received
 * argument to Dialog, closes it and returns Unit, so an argument that is not a Dialog throws
 * ClassCastException.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerIdRequiredDismiss extends Lambda implements Function1 {
   public static final CustomerIdRequiredDismiss INSTANCE = new CustomerIdRequiredDismiss();

   public CustomerIdRequiredDismiss() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      ((Dialog) it).dismiss();
      return Unit.INSTANCE;
   }
}
