/*
 * Hilt entry point for TalleTixFragment in the fragment component. The generated component
 * implements it, and that is how the fragment's fields get injected.
 */
package com.pelnonor.viewers.mo.talletix;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TalleTixFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TalleTixFragment_GeneratedInjector {
  void injectTalleTixFragment(TalleTixFragment talleTixFragment);
}
