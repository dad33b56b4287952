package com.pelnonor.viewers.webview;

/**
 * Implemented by the generated singleton component; Hilt_WebViewFragment.inject casts to it.
 */
public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment fragment);
}
