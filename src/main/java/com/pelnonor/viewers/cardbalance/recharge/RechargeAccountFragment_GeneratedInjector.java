/*
 * Hilt entry point in the fragment component through which that component injects
 * RechargeAccountFragment's members.
 */
package com.pelnonor.viewers.cardbalance.recharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RechargeAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RechargeAccountFragment_GeneratedInjector {
  /**
   * Called with the fragment instance, whose injected fields the component then sets.
   */
  void injectRechargeAccountFragment(RechargeAccountFragment rechargeAccountFragment);
}
