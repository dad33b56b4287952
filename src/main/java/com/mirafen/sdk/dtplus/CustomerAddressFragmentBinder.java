/*
 * Declares a typed holder for the customer address layout, fragment_customer_address. It keeps one
 * public final reference for each view that has an id: three address lines, pincode, state, city,
 * PAN and GST fields with their wrapping input layouts, plus an edit button, a floating action
 * button and a progress bar. The subclass CustomerAddressFragmentBinderImpl fills this constructor
 * with views the library finds in the inflated tree. The non-deprecated inflate and bind overloads
 * fetch the default DataBindingComponent and forward to the deprecated overloads that take a
 * component, so every path ends in inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class CustomerAddressFragmentBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonEditCustomerAddress;

  @NonNull
  public final TextInputEditText editTextAddress1;

  @NonNull
  public final TextInputEditText editTextAddress2;

  @NonNull
  public final TextInputEditText editTextAddress3;

  /**
   * City and state are autocomplete text views, unlike the other entry fields, so any code that
   * offers suggestions for them must use the AutoCompleteTextView API on these two fields.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView editTextCity;

  @NonNull
  public final TextInputEditText editTextGst;

  @NonNull
  public final TextInputEditText editTextPan;

  @NonNull
  public final TextInputEditText editTextPincode;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextState;

  @NonNull
  public final FloatingActionButton fabEditCustomerAddress;

  @NonNull
  public final ProgressBar progressBarInCustomerAddress;

  /**
   * Each TextInputLayout pairs by name with the edit text of the same suffix, for example
   * textInputLayoutPincode with editTextPincode.
   */
  @NonNull
  public final TextInputLayout textInputLayoutAddress1;

  @NonNull
  public final TextInputLayout textInputLayoutAddress2;

  @NonNull
  public final TextInputLayout textInputLayoutAddress3;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutGst;

  @NonNull
  public final TextInputLayout textInputLayoutPan;

  @NonNull
  public final TextInputLayout textInputLayoutPincode;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  /**
   * Takes every view already resolved and cast; the parameters follow alphabetical field order
   * rather than on-screen order, so the subclass must match each argument by name, not by
   * position.
   */
  public CustomerAddressFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonEditCustomerAddress, TextInputEditText editTextAddress1,
      TextInputEditText editTextAddress2, TextInputEditText editTextAddress3,
      AppCompatAutoCompleteTextView editTextCity, TextInputEditText editTextGst,
      TextInputEditText editTextPan, TextInputEditText editTextPincode,
      AppCompatAutoCompleteTextView editTextState, FloatingActionButton fabEditCustomerAddress,
      ProgressBar progressBarInCustomerAddress, TextInputLayout textInputLayoutAddress1,
      TextInputLayout textInputLayoutAddress2, TextInputLayout textInputLayoutAddress3,
      TextInputLayout textInputLayoutCity, TextInputLayout textInputLayoutGst,
      TextInputLayout textInputLayoutPan, TextInputLayout textInputLayoutPincode,
      TextInputLayout textInputLayoutState) {
    // super must run first; it stores the component and root and sizes observable-field tracking
    // by _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditCustomerAddress = buttonEditCustomerAddress;
    this.editTextAddress1 = editTextAddress1;
    this.editTextAddress2 = editTextAddress2;
    this.editTextAddress3 = editTextAddress3;
    this.editTextCity = editTextCity;
    this.editTextGst = editTextGst;
    this.editTextPan = editTextPan;
    this.editTextPincode = editTextPincode;
    this.editTextState = editTextState;
    this.fabEditCustomerAddress = fabEditCustomerAddress;
    this.progressBarInCustomerAddress = progressBarInCustomerAddress;
    this.textInputLayoutAddress1 = textInputLayoutAddress1;
    this.textInputLayoutAddress2 = textInputLayoutAddress2;
    this.textInputLayoutAddress3 = textInputLayoutAddress3;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutGst = textInputLayoutGst;
    this.textInputLayoutPan = textInputLayoutPan;
    this.textInputLayoutPincode = textInputLayoutPincode;
    this.textInputLayoutState = textInputLayoutState;
  }

  /**
   * root, if given, supplies layout params for the inflated view; the view is added to root only
   * when attachToRoot is true, as with LayoutInflater.inflate.
   */
  @NonNull
  public static CustomerAddressFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the shared mapper holder before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the delegate passes null for root and false for attachToRoot, so
   * the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static CustomerAddressFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    // loads the shared mapper holder before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * Expects the root view of a tree already inflated from fragment_customer_address, so the
   * library can match it to this layout.
   */
  @NonNull
  public static CustomerAddressFragmentBinder bind(@NonNull View view) {
    // loads the shared mapper holder before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  /**
   * Shared end point for the inflate overloads; the cast relies on ViewDataBinding returning the
   * subclass registered for R.layout.fragment_customer_address.
   */
  @NonNull
  @Deprecated
  public static CustomerAddressFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomerAddressFragmentBinder) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomerAddressFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomerAddressFragmentBinder) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_address, null, false, component);
  }

  /**
   * Resolves a binding for an existing view through ViewDataBinding.bind, keyed by the same layout
   * id as the inflate paths.
   */
  @NonNull
  @Deprecated
  public static CustomerAddressFragmentBinder bind(@NonNull View view, @Nullable Object component) {
    return (CustomerAddressFragmentBinder) ViewDataBinding.bind(component, view, R.layout.fragment_customer_address);
  }
}
