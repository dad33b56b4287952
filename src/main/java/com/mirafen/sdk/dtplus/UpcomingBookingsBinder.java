/*
 * Exposes the ten views of fragment_upcoming_bookings that carry ids as public final fields,
 * filled once by the constructor from the subclass's mapped views. Callers reach the list, refresh
 * layout, progress bar, placeholder, buttons and text views without findViewById. Instances come
 * from the static inflate and bind methods: overloads without a component take DataBindingUtil's
 * default one and forward to the overloads that take one, which pass
 * R.layout.fragment_upcoming_bookings to the ViewDataBinding helpers. The third constructor
 * argument is the count of observed fields the base class tracks.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for fragment_upcoming_bookings: one final reference per view with an id, passed in by the
 * generated subclass. The layout has no binding variables.
 */
public abstract class UpcomingBookingsBinder extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddBooking;

  @NonNull
  public final FloatingActionButton fabSearchBookings;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout layoutPlaceholder;

  @NonNull
  public final ProgressBar progressBarUpcomingBookings;

  @NonNull
  public final RecyclerView recyclerViewUpcomingBookings;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textViewBookingCount;

  @NonNull
  public final AppCompatTextView textViewScrollToTop;

  /**
   * The subclass passes slots 1 to 10 in this parameter order. textView, textViewBookingCount and
   * textViewScrollToTop share a type, so swapping any two of them still compiles but binds the
   * wrong views to those fields.
   */
  protected UpcomingBookingsBinder(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FloatingActionButton fabAddBooking,
      @NonNull FloatingActionButton fabSearchBookings,
      @NonNull AppCompatImageView imageView,
      @NonNull RelativeLayout layoutPlaceholder,
      @NonNull ProgressBar progressBarUpcomingBookings,
      @NonNull RecyclerView recyclerViewUpcomingBookings,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textViewBookingCount,
      @NonNull AppCompatTextView textViewScrollToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddBooking = fabAddBooking;
    this.fabSearchBookings = fabSearchBookings;
    this.imageView = imageView;
    this.layoutPlaceholder = layoutPlaceholder;
    this.progressBarUpcomingBookings = progressBarUpcomingBookings;
    this.recyclerViewUpcomingBookings = recyclerViewUpcomingBookings;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.textViewBookingCount = textViewBookingCount;
    this.textViewScrollToTop = textViewScrollToTop;
  }

  @NonNull
  public static UpcomingBookingsBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the view takes that parent's layout parameters but is
    // not added to it; with true, it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcomingBookingsBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpcomingBookingsBinder>inflateInternal(inflater, R.layout.fragment_upcoming_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static UpcomingBookingsBinder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcomingBookingsBinder inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<UpcomingBookingsBinder>inflateInternal(inflater, R.layout.fragment_upcoming_bookings, null, false, component);
  }

  public static UpcomingBookingsBinder bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpcomingBookingsBinder bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for fragment_upcoming_bookings being of this type.
    return (UpcomingBookingsBinder)bind(component, view, R.layout.fragment_upcoming_bookings);
  }
}
