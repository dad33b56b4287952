package com.pelnonor.viewers.showotp;

/**
 * Implemented by the generated singleton component; Hilt_ShowOtpFragment.inject casts to it.
 */
public interface ShowOtpFragment_GeneratedInjector {
  void injectShowOtpFragment(ShowOtpFragment fragment);
}
