/*
 * Holds the views of the fragment_resource_customer layout as final fields on an abstract
 * ViewDataBinding, and gives static ways to get an instance. The inflate overloads that take no
 * component read DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads.
 * Those overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind pair takes
 * the same route for a view that is already inflated. A concrete subclass such as
 * ResourceCustomerFragmentBinderImpl fills every field through the constructor, so each field is
 * set once and never reassigned.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ResourceCustomerFragmentBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonGoToAddress;

  @NonNull
  public final AppCompatButton buttonSubmitInResourceCustomer;

  @NonNull
  public final TextInputEditText editTextEmailId;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPhoneNo;

  @NonNull
  public final TextInputEditText editTextPointOfContact;

  @NonNull
  public final FloatingActionButton fabEditCustomer;

  @NonNull
  public final ProgressBar progressBarInCustomer;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNo;

  @NonNull
  public final TextInputLayout textInputLayoutPointOfContact;

  /**
   * Gives the binding component, root view and number of observed local fields to ViewDataBinding,
   * then stores each view. The view parameters follow the alphabetical field order, and a subclass
   * must pass its cast views in exactly that order. Otherwise same-typed fields, such as the four
   * edit texts, would be swapped without any error.
   */
  public ResourceCustomerFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonGoToAddress, AppCompatButton buttonSubmitInResourceCustomer,
      TextInputEditText editTextEmailId, TextInputEditText editTextName,
      TextInputEditText editTextPhoneNo, TextInputEditText editTextPointOfContact,
      FloatingActionButton fabEditCustomer, ProgressBar progressBarInCustomer,
      TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutName,
      TextInputLayout textInputLayoutPhoneNo, TextInputLayout textInputLayoutPointOfContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoToAddress = buttonGoToAddress;
    this.buttonSubmitInResourceCustomer = buttonSubmitInResourceCustomer;
    this.editTextEmailId = editTextEmailId;
    this.editTextName = editTextName;
    this.editTextPhoneNo = editTextPhoneNo;
    this.editTextPointOfContact = editTextPointOfContact;
    this.fabEditCustomer = fabEditCustomer;
    this.progressBarInCustomer = progressBarInCustomer;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPhoneNo = textInputLayoutPhoneNo;
    this.textInputLayoutPointOfContact = textInputLayoutPointOfContact;
  }

  @NonNull
  public static ResourceCustomerFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    // The local is read and then discarded. Keep the read if loading class DataBindingUtil has side effects
    // before inflation.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The default component read above is passed on unchanged, so it becomes the component of the
    // returned binding.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ResourceCustomerFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and attachToRoot false means the returned root view is not attached
    // anywhere, and the caller must place getRoot() into a hierarchy itself.
    return ViewDataBinding.<ResourceCustomerFragmentBinder>inflateInternal(inflater, R.layout.fragment_resource_customer, null, false, component);
  }

  @NonNull
  public static ResourceCustomerFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same default-component step as the single-argument form, keeping the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResourceCustomerFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the inflated root. When attachToRoot is true and
    // root is non-null, the inflated view is also added to it.
    return ViewDataBinding.<ResourceCustomerFragmentBinder>inflateInternal(inflater, R.layout.fragment_resource_customer, root, attachToRoot, component);
  }

  public static ResourceCustomerFragmentBinder bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Wraps a view that was already inflated from this layout, without inflating anything.
    return bind(view, component);
  }

  @Deprecated
  public static ResourceCustomerFragmentBinder bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // the view really came from fragment_resource_customer.
    return (ResourceCustomerFragmentBinder)bind(component, view, R.layout.fragment_resource_customer);
  }
}
