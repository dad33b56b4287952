package com.pelnonor.base;

/**
 * Generated entry point through which Hilt_BaseActivity injects BaseActivity.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
