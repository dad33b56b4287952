package com.pelnonor.viewers.activatecards;

/**
 * Implemented by the generated singleton component; Hilt_ActivateDeActivateCardFragment.inject casts to it.
 */
public interface ActivateDeActivateCardFragment_GeneratedInjector {
  void injectActivateDeActivateCardFragment(ActivateDeActivateCardFragment fragment);
}
