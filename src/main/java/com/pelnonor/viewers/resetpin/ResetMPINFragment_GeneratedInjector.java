package com.pelnonor.viewers.resetpin;

/**
 * Implemented by the generated singleton component; Hilt_ResetMPINFragment.inject casts to it.
 */
public interface ResetMPINFragment_GeneratedInjector {
  void injectResetMPINFragment(ResetMPINFragment fragment);
}
