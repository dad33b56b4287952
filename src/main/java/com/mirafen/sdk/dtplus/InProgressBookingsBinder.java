/*
 * Holds the views of the fragment_in_progress_bookings layout: a booking count label, a
 * swipe-refresh container, a RecyclerView, two floating action buttons, a scroll-to-top label, a
 * progress bar, and a placeholder RelativeLayout with an image view and a text view. The static
 * inflate and bind overloads produce the binding through ViewDataBinding using that layout id. The
 * non-deprecated forms fetch the default DataBindingComponent before forwarding to the deprecated
 * ones.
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
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class InProgressBookingsBinder extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddBooking;

  @NonNull
  public final FloatingActionButton fabSearchBookings;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The placeholder is its own RelativeLayout field, distinct from the layout's root
   * RelativeLayout, which this class does not expose.
   */
  @NonNull
  public final RelativeLayout layoutPlaceholder;

  @NonNull
  public final ProgressBar progressBarInProgressBookings;

  @NonNull
  public final RecyclerView recyclerViewInProgressBookings;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textViewBookingCount;

  @NonNull
  public final AppCompatTextView textViewScrollToTop;

  /**
   * The last three parameters are all AppCompatTextView (textView, textViewBookingCount,
   * textViewScrollToTop), and the two buttons share a type too, so a swapped argument still
   * compiles but binds the wrong view.
   */
  public InProgressBookingsBinder(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddBooking, FloatingActionButton fabSearchBookings,
      AppCompatImageView imageView, RelativeLayout layoutPlaceholder,
      ProgressBar progressBarInProgressBookings, RecyclerView recyclerViewInProgressBookings,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView textView,
      AppCompatTextView textViewBookingCount, AppCompatTextView textViewScrollToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddBooking = fabAddBooking;
    this.fabSearchBookings = fabSearchBookings;
    this.imageView = imageView;
    this.layoutPlaceholder = layoutPlaceholder;
    this.progressBarInProgressBookings = progressBarInProgressBookings;
    this.recyclerViewInProgressBookings = recyclerViewInProgressBookings;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.textViewBookingCount = textViewBookingCount;
    this.textViewScrollToTop = textViewScrollToTop;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static InProgressBookingsBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the shared mapper
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InProgressBookingsBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_in_progress_bookings and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<InProgressBookingsBinder>inflateInternal(inflater, R.layout.fragment_in_progress_bookings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static InProgressBookingsBinder inflate(@NonNull LayoutInflater inflater) {
    // loads the shared mapper
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static InProgressBookingsBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InProgressBookingsBinder>inflateInternal(inflater, R.layout.fragment_in_progress_bookings, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_in_progress_bookings layout.
   */
  public static InProgressBookingsBinder bind(@NonNull View view) {
    // loads the shared mapper
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static InProgressBookingsBinder bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for the layout id to this type.
    return (InProgressBookingsBinder)bind(component, view, R.layout.fragment_in_progress_bookings);
  }
}
