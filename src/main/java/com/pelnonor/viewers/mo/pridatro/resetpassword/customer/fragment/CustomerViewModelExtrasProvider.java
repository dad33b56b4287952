/*
 * Returns the hosting activity's default view-model creation extras for the customer fragment's
 * HomeViewModel lazy, and does not keep the extrasProducer argument. requireActivity throws if the
 * fragment is not attached when this is invoked.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerViewModelExtrasProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public CustomerViewModelExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
