/*
 * Exposes the cancel and full-screen image views of the fragment_full_screen_image layout,
 * together with static factories for a binding of that layout. The inflate overloads build the
 * view tree and the bind overloads wrap one already built; both hand the layout id to
 * ViewDataBinding. The non-deprecated forms fetch the default DataBindingComponent and forward it
 * to the deprecated forms that take one.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class FullScreenFragmentBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewCancel;

  @NonNull
  public final AppCompatImageView imageViewFullScreen;

  /**
   * Cancel comes first, then full-screen; both are AppCompatImageView, so swapping the arguments
   * compiles but exchanges the two fields.
   */
  public FullScreenFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewCancel, AppCompatImageView imageViewFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCancel = imageViewCancel;
    this.imageViewFullScreen = imageViewFullScreen;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes layout parameters
   * from it.
   */
  @NonNull
  public static FullScreenFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the shared mapper
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FullScreenFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding ViewDataBinding creates for the full-screen image layout, typed as this
    // class.
    return ViewDataBinding.<FullScreenFragmentBinder>inflateInternal(inflater, R.layout.fragment_full_screen_image, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    // loads the shared mapper
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static FullScreenFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FullScreenFragmentBinder>inflateInternal(inflater, R.layout.fragment_full_screen_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_full_screen_image layout.
   */
  public static FullScreenFragmentBinder bind(@NonNull View view) {
    // loads the shared mapper
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static FullScreenFragmentBinder bind(@NonNull View view, @Nullable Object component) {
    return (FullScreenFragmentBinder)bind(component, view, R.layout.fragment_full_screen_image);
  }
}
