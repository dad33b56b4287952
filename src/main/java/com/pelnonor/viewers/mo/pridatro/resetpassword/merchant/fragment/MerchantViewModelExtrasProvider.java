package com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's creation extras. The extrasProducer argument is ignored, so extras always
 * come from the activity.
 */
public final class MerchantViewModelExtrasProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public MerchantViewModelExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
