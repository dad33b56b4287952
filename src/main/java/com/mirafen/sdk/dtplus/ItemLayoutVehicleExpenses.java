/*
 * Gives typed access to the amount and expense-type text views of the item_layout_vehicle_expenses
 * layout, and offers static factories for creating a binding. The short overloads look up
 * DataBindingUtil's default component and delegate to the component-taking overloads. Those
 * overloads call the library's bind, which adopts an existing view, or inflateInternal, which
 * builds the tree from the layout. Each result is cast to this type, which relies on the layout id
 * having produced the matching subclass.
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

public abstract class ItemLayoutVehicleExpenses extends ViewDataBinding {
  public final AppCompatTextView textViewAmount;

  public final AppCompatTextView textViewExpenseType;

  /**
   * Views arrive already resolved from the inflated tree. The field count goes straight to the
   * base class for observable tracking.
   */
  public ItemLayoutVehicleExpenses(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewAmount, AppCompatTextView textViewExpenseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAmount = textViewAmount;
    this.textViewExpenseType = textViewExpenseType;
  }

  public static ItemLayoutVehicleExpenses bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Falls back to the default component before delegating.
    return bind(view, component);
  }

  public static ItemLayoutVehicleExpenses inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemLayoutVehicleExpenses bind(View view, Object component) {
    // Adopts an existing view instead of inflating, so the view has to be the root of this layout.
    return (ItemLayoutVehicleExpenses)bind(component, view, R.layout.item_layout_vehicle_expenses);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemLayoutVehicleExpenses inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates a fresh tree from the layout, optionally attached to the given parent.
    return (ItemLayoutVehicleExpenses)inflateInternal(inflater, R.layout.item_layout_vehicle_expenses, root, attachToRoot, component);
  }

  public static ItemLayoutVehicleExpenses inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same default-component fallback, here for the parentless inflate.
    return inflate(inflater, component);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemLayoutVehicleExpenses inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and false for attach, so the result is a detached tree. LayoutInflater then
    // ignores the root's XML layout params until the caller adds it to a parent.
    return (ItemLayoutVehicleExpenses)inflateInternal(inflater, R.layout.item_layout_vehicle_expenses, null, false, component);
  }
}
