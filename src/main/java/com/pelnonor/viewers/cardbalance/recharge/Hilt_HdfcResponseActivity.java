/*
 * Base of HdfcResponseActivity: at construction it registers a context-available listener, and
 * inject injects the activity through the generated component, cast to
 * HdfcResponseActivity_GeneratedInjector.
 */
package com.pelnonor.viewers.cardbalance.recharge;

import app.recharge.HdfcActivityContextListener;

import com.pelnonor.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class HdfcResponseActivity.
 */
public abstract class Hilt_HdfcResponseActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HdfcResponseActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new HdfcActivityContextListener(this));
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((HdfcResponseActivity_GeneratedInjector) this.generatedComponent()).injectHdfcResponseActivity(UnsafeCasts.<HdfcResponseActivity>unsafeCast(this));
    }
  }
}
