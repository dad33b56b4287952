/*
 * Hilt entry point in the fragment component through which that component injects the members of
 * AllAddMappingConfirmationFragment.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllAddMappingConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllAddMappingConfirmationFragment_GeneratedInjector {
  /**
   * Takes the fragment instance, whose injected fields the fragment component then sets on attach.
   */
  void injectAllAddMappingConfirmationFragment(AllAddMappingConfirmationFragment allAddMappingConfirmationFragment);
}
