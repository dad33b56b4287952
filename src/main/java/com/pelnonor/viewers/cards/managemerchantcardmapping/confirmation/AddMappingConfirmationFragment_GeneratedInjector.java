/*
 * Hilt entry point in the fragment component through which that component injects the members of
 * AddMappingConfirmationFragment.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMappingConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddMappingConfirmationFragment_GeneratedInjector {
  /**
   * Takes the fragment instance, whose injected fields the fragment component then sets on attach.
   */
  void injectAddMappingConfirmationFragment(AddMappingConfirmationFragment addMappingConfirmationFragment);
}
