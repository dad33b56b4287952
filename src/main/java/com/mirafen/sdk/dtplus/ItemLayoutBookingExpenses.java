/*
 * Binds item_layout_booking_expenses and exposes its three text views as public final fields that
 * the constructor sets once. Each undeprecated inflate or bind overload fetches DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin passes the layout id to
 * ViewDataBinding. ItemLayoutBookingExpensesImpl builds the constructor arguments from the mapped
 * view tree.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemLayoutBookingExpenses extends ViewDataBinding {
  public final AppCompatTextView textViewAmount;

  public final AppCompatTextView textViewPaymentBucket;

  public final AppCompatTextView textViewPaymentType;

  /**
   * Subclasses pass views already found in the inflated tree, and the fields stay fixed for the
   * life of the binding.
   */
  public ItemLayoutBookingExpenses(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewAmount, AppCompatTextView textViewPaymentBucket,
      AppCompatTextView textViewPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAmount = textViewAmount;
    this.textViewPaymentBucket = textViewPaymentBucket;
    this.textViewPaymentType = textViewPaymentType;
  }

  public static ItemLayoutBookingExpenses inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemLayoutBookingExpenses inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout under root. When attachToRoot is false, root only supplies layout params
    // and the row is not added to it.
    return ViewDataBinding.<ItemLayoutBookingExpenses>inflateInternal(inflater, R.layout.item_layout_booking_expenses, root, attachToRoot, component);
  }

  public static ItemLayoutBookingExpenses inflate(LayoutInflater inflater) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static ItemLayoutBookingExpenses inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false builds the row detached, so its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ItemLayoutBookingExpenses>inflateInternal(inflater, R.layout.item_layout_booking_expenses, null, false, component);
  }

  public static ItemLayoutBookingExpenses bind(View view) {
    // Loads the shared mapper; the default binding component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemLayoutBookingExpenses bind(View view, Object component) {
    // The cast assumes view is the root of an item_layout_booking_expenses inflation.
    return (ItemLayoutBookingExpenses)bind(component, view, R.layout.item_layout_booking_expenses);
  }
}
