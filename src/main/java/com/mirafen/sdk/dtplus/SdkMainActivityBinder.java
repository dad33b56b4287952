/*
 * Holds the two views of activity_sdk_main that have ids, the container frame and the toolbar, as
 * public final fields set once by the constructor. The static inflate and bind methods are how
 * callers obtain one: each overload without a component passes DataBindingUtil's default one, and
 * the others hand the layout resource id to the ViewDataBinding helpers, which return the binding
 * for that layout.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_sdk_main: one final reference per view with an id, passed in by the
 * generated subclass. The layout has no binding variables.
 */
public abstract class SdkMainActivityBinder extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final Toolbar toolBar;

  protected SdkMainActivityBinder(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout layoutContainer,
      @NonNull Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static SdkMainActivityBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
    // which case the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdkMainActivityBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SdkMainActivityBinder>inflateInternal(inflater, R.layout.activity_sdk_main, root, attachToRoot, component);
  }

  @NonNull
  public static SdkMainActivityBinder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdkMainActivityBinder inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<SdkMainActivityBinder>inflateInternal(inflater, R.layout.activity_sdk_main, null, false, component);
  }

  public static SdkMainActivityBinder bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkMainActivityBinder bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.activity_sdk_main being of this type.
    return (SdkMainActivityBinder)bind(component, view, R.layout.activity_sdk_main);
  }
}
