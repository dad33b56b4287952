/*
 * Returns MoMerchantViewModel's fully qualified class name as a string through Dagger's Factory
 * interface.
 */
package com.pelnonor.viewers.mo.dordalin.viewmodels;

import dagger.internal.Factory;

public final class MoMerchantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return "com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel";
  }
}
