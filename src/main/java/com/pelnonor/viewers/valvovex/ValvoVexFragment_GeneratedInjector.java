package com.pelnonor.viewers.valvovex;

/**
 * Implemented by the generated singleton component; Hilt_ValvoVexFragment.inject casts to it.
 */
public interface ValvoVexFragment_GeneratedInjector {
  void injectValvoVexFragment(ValvoVexFragment fragment);
}
