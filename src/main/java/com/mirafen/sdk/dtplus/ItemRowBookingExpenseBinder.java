/*
 * Holds typed, final references to the five views of the booking expense row and offers static
 * ways to inflate that layout or wrap an already inflated view. The overloads without a component
 * parameter read the default binding component and forward it to a deprecated overload. Only those
 * deprecated overloads call into ViewDataBinding with R.layout.item_row_booking_expense. The
 * concrete subclass finds the views in the tree and passes them up through the constructor.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRowBookingExpenseBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewEdit;

  @NonNull
  public final AppCompatImageView imageViewNotes;

  @NonNull
  public final AppCompatTextView textViewAmount;

  @NonNull
  public final AppCompatTextView textViewPaymentBucket;

  @NonNull
  public final AppCompatTextView textViewPaymentType;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding before storing the
   * views; the fields are final, so a binding keeps the same view objects for as long as it lives.
   */
  public ItemRowBookingExpenseBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewEdit, AppCompatImageView imageViewNotes,
      AppCompatTextView textViewAmount, AppCompatTextView textViewPaymentBucket,
      AppCompatTextView textViewPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEdit = imageViewEdit;
    this.imageViewNotes = imageViewNotes;
    this.textViewAmount = textViewAmount;
    this.textViewPaymentBucket = textViewPaymentBucket;
    this.textViewPaymentType = textViewPaymentType;
  }

  /**
   * Root only lends layout parameters unless attachToRoot is true, in which case the new row is
   * also added to root.
   */
  @NonNull
  public static ItemRowBookingExpenseBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRowBookingExpenseBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here, so this is the one line that names the layout
    // for inflation with a parent.
    return ViewDataBinding.<ItemRowBookingExpenseBinder>inflateInternal(inflater, R.layout.item_row_booking_expense, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row comes back detached and has no
   * parent-supplied layout parameters.
   */
  @NonNull
  public static ItemRowBookingExpenseBinder inflate(@NonNull LayoutInflater inflater) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ItemRowBookingExpenseBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowBookingExpenseBinder>inflateInternal(inflater, R.layout.item_row_booking_expense, null, false, component);
  }

  public static ItemRowBookingExpenseBinder bind(@NonNull View view) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemRowBookingExpenseBinder bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells the library which layout the view
    // must come from, and the result is cast to this type.
    return (ItemRowBookingExpenseBinder)bind(component, view, R.layout.item_row_booking_expense);
  }
}
