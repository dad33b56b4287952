package com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's store. It throws if the fragment is detached when the view model is first
 * resolved.
 */
public final class MerchantViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public MerchantViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }
}
