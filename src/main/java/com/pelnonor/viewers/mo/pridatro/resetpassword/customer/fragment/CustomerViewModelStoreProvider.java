/*
 * Returns the hosting activity's ViewModelStore, which scopes the customer fragment's
 * HomeViewModel to the activity. Fragments that use that store share one instance, which outlives
 * this fragment's view.
 */
package com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public CustomerViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }
}
