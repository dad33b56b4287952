/*
 * Provides typed, final fields for the customer address row, covering a card root, a constraint
 * barrier, an edit icon and five text views, plus static methods that inflate the layout or wrap
 * an existing view. The overloads without a component fetch the default one and call deprecated
 * overloads. Those overloads give R.layout.item_row_customer_address to ViewDataBinding, which
 * returns the concrete subclass built from the scanned view tree.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRowCustomerAddressBinder extends ViewDataBinding {
  /**
   * A ConstraintLayout helper whose position follows the views it references; the concrete binding
   * fills it from slot 4.
   */
  @NonNull
  public final Barrier barrierAfterAddresses;

  /**
   * Root of the row, taken from slot 0 in the concrete binding.
   */
  @NonNull
  public final CardView cardViewCustomerAddress;

  @NonNull
  public final AppCompatImageView imageViewEditAddress;

  @NonNull
  public final AppCompatTextView textViewAddress1;

  @NonNull
  public final AppCompatTextView textViewAddress2;

  @NonNull
  public final AppCompatTextView textViewAddress3;

  @NonNull
  public final AppCompatTextView textViewAddressType;

  @NonNull
  public final AppCompatTextView textViewCity;

  /**
   * Views arrive in name order, which the concrete binding mirrors argument by argument; a view
   * added here must also be added there in the same position.
   */
  public ItemRowCustomerAddressBinder(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAfterAddresses, CardView cardViewCustomerAddress,
      AppCompatImageView imageViewEditAddress, AppCompatTextView textViewAddress1,
      AppCompatTextView textViewAddress2, AppCompatTextView textViewAddress3,
      AppCompatTextView textViewAddressType, AppCompatTextView textViewCity) {
    // Base setup has to run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAfterAddresses = barrierAfterAddresses;
    this.cardViewCustomerAddress = cardViewCustomerAddress;
    this.imageViewEditAddress = imageViewEditAddress;
    this.textViewAddress1 = textViewAddress1;
    this.textViewAddress2 = textViewAddress2;
    this.textViewAddress3 = textViewAddress3;
    this.textViewAddressType = textViewAddressType;
    this.textViewCity = textViewCity;
  }

  /**
   * Uses the default component; root provides layout parameters, and the row is added to it only
   * if attachToRoot is true.
   */
  @NonNull
  public static ItemRowCustomerAddressBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRowCustomerAddressBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate paths reach the library through this line with the row's layout
    // id.
    return ViewDataBinding.<ItemRowCustomerAddressBinder>inflateInternal(inflater, R.layout.item_row_customer_address, root, attachToRoot, component);
  }

  /**
   * Inflates a detached row with the default component.
   */
  @NonNull
  public static ItemRowCustomerAddressBinder inflate(@NonNull LayoutInflater inflater) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ItemRowCustomerAddressBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned row carries no parent-derived layout parameters.
    return ViewDataBinding.<ItemRowCustomerAddressBinder>inflateInternal(inflater, R.layout.item_row_customer_address, null, false, component);
  }

  /**
   * Binds to a view inflated elsewhere, using the default component.
   */
  public static ItemRowCustomerAddressBinder bind(@NonNull View view) {
    // reading the holder forces its class, and the shared mapper, to initialize
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemRowCustomerAddressBinder bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library bind the view as this row; the result is cast to this type.
    return (ItemRowCustomerAddressBinder)bind(component, view, R.layout.item_row_customer_address);
  }
}
