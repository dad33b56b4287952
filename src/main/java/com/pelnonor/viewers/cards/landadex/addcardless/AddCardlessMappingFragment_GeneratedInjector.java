/*
 * Hilt entry point in the fragment component through which that component injects the members of
 * AddCardlessMappingFragment.
 */
package com.pelnonor.viewers.cards.landadex.addcardless;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCardlessMappingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddCardlessMappingFragment_GeneratedInjector {
  /**
   * Takes the fragment instance, whose injected fields the fragment component then sets.
   */
  void injectAddCardlessMappingFragment(AddCardlessMappingFragment addCardlessMappingFragment);
}
