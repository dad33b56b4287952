package com.pelnonor.viewers.mo.brirovex;

/**
 * Implemented by the generated singleton component; Hilt_BriroVexFragment.inject casts to it.
 */
public interface BriroVexFragment_GeneratedInjector {
  void injectBriroVexFragment(BriroVexFragment fragment);
}
