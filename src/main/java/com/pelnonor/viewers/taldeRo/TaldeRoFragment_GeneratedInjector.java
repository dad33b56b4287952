package com.pelnonor.viewers.taldeRo;

/**
 * Implemented by the generated singleton component; Hilt_TaldeRoFragment.inject casts to it.
 */
public interface TaldeRoFragment_GeneratedInjector {
  void injectTaldeRoFragment(TaldeRoFragment fragment);
}
