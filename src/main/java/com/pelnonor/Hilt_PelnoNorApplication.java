/*
 * Holds the application-wide Hilt component and injects the application's fields before
 * Application.onCreate runs. The component manager is built along with the object. The
 * SingletonComponentImpl it supplies is only created on the first call to generatedComponent,
 * which onCreate triggers through hiltInternalInject.
 */
package com.pelnonor;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.inject.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class
 * PelnoNorApplication. It creates the app's object graph, app.inject.SingletonComponentImpl, on
 * first use and injects the application from it.
 */
public abstract class Hilt_PelnoNorApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier wraps this application in an ApplicationContextModule, so the graph's application
   * context is this object.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new SingletonComponentImpl(new ApplicationContextModule(Hilt_PelnoNorApplication.this));
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes repeated calls, including those from overrides, inject only once.
    if (!injected) {
      injected = true;
      ((PelnoNorApplication_HiltComponents.SingletonC) generatedComponent()).injectApplication(UnsafeCasts.<PelnoNorApplication>unsafeCast(this));
    }
  }
}
