package com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's default factory, which matches the activity-scoped store that creates the
 * view model.
 */
public final class MerchantViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public MerchantViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
