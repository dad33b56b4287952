/*
 * Exposes the app bar, progress bar, tab layout and view pager of the bookings screen as public
 * final fields, along with static factories that either inflate that layout or bind a view already
 * inflated from it. The overloads that take no component fetch the default component and pass it
 * to the deprecated overloads. Those overloads hand the bookings layout id to the data binding
 * library, which returns the concrete binder registered for it.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BookingsFragmentBinder extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progressBarMyBookings;

  @NonNull
  public final TabLayout tabLayoutBookings;

  @NonNull
  public final ViewPager viewPagerBookings;

  /**
   * Called by the concrete binder with views it has already mapped; each field is set once here
   * and cannot change afterwards.
   */
  public BookingsFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProgressBar progressBarMyBookings, TabLayout tabLayoutBookings,
      ViewPager viewPagerBookings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressBarMyBookings = progressBarMyBookings;
    this.tabLayoutBookings = tabLayoutBookings;
    this.viewPagerBookings = viewPagerBookings;
  }

  @NonNull
  public static BookingsFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload so both inflate paths share one route to the
    // library.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static BookingsFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    // reads the shared mapper before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same default-component lookup, routed through the overload that inflates without a parent.
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static BookingsFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the binder for this layout; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<BookingsFragmentBinder>inflateInternal(inflater, R.layout.fragment_my_bookings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingsFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<BookingsFragmentBinder>inflateInternal(inflater, R.layout.fragment_my_bookings, null, false, component);
  }

  public static BookingsFragmentBinder bind(@NonNull View view) {
    // reads the shared mapper before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static BookingsFragmentBinder bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binder registered under the bookings layout id and narrows the
    // result to this type.
    return (BookingsFragmentBinder)bind(component, view, R.layout.fragment_my_bookings);
  }
}
