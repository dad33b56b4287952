/*
 * Gives typed, final access to the three views of the deduction charge row, a remove icon and two
 * text views, and offers static methods to inflate that layout or wrap an existing view.
 * Component-free overloads read the default component and forward it to deprecated overloads.
 * Those overloads are the ones that pass R.layout.item_row_deduction_charge to ViewDataBinding.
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

public abstract class ItemRowDeductionChargeBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRemoveDeductionCharge;

  @NonNull
  public final AppCompatTextView textViewDeductionCharge;

  @NonNull
  public final AppCompatTextView textViewDeductionType;

  /**
   * The base class is set up first, then each view is stored once in a final field, so a binding
   * keeps the same view objects for as long as it lives.
   */
  public ItemRowDeductionChargeBinder(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewRemoveDeductionCharge,
      AppCompatTextView textViewDeductionCharge, AppCompatTextView textViewDeductionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRemoveDeductionCharge = imageViewRemoveDeductionCharge;
    this.textViewDeductionCharge = textViewDeductionCharge;
    this.textViewDeductionType = textViewDeductionType;
  }

  /**
   * Root supplies layout parameters; the row is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemRowDeductionChargeBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRowDeductionChargeBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate paths meet here with the row's layout id.
    return ViewDataBinding.<ItemRowDeductionChargeBinder>inflateInternal(inflater, R.layout.item_row_deduction_charge, root, attachToRoot, component);
  }

  /**
   * Inflates an unattached row using the default component.
   */
  @NonNull
  public static ItemRowDeductionChargeBinder inflate(@NonNull LayoutInflater inflater) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ItemRowDeductionChargeBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the row has no parent-derived layout parameters.
    return ViewDataBinding.<ItemRowDeductionChargeBinder>inflateInternal(inflater, R.layout.item_row_deduction_charge, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static ItemRowDeductionChargeBinder bind(@NonNull View view) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemRowDeductionChargeBinder bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id makes the library bind the view as this row; the returned binding is
    // cast to this type.
    return (ItemRowDeductionChargeBinder)bind(component, view, R.layout.item_row_deduction_charge);
  }
}
