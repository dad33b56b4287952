/*
 * Supplies the hosting activity's default view-model factory, so the customer fragment's
 * HomeViewModel is built by that factory. The activity is read on each invoke, and this throws if
 * the fragment is detached.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public CustomerViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
