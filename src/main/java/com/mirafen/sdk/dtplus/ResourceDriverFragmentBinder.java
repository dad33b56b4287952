/*
 * Holds the views of the fragment_resource_vehicle layout as final fields on an abstract
 * ViewDataBinding for the driver and vehicle form, and offers static factories. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and delegate to
 * deprecated overloads that take one. Those overloads name the layout id when calling into
 * ViewDataBinding. The constructor is the only place fields are assigned, and a subclass supplies
 * the views after casting them from its slot array.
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
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ResourceDriverFragmentBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonSubmitInResourceVehicle;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextDriverName;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextTruckerName;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextVehicleNumber;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextVehicleType;

  @NonNull
  public final FloatingActionButton fabEditVehicle;

  @NonNull
  public final ProgressBar progressBarInVehicle;

  @NonNull
  public final TextInputLayout textInputLayoutDriverName;

  @NonNull
  public final TextInputLayout textInputLayoutTruckerName;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleNumber;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleType;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding and stores the eleven
   * views. The parameters run in alphabetical field order. Four of them share the type
   * AppCompatAutoCompleteTextView, so a subclass passing them out of order would compile and
   * silently swap the driver, trucker, vehicle number and vehicle type fields.
   */
  public ResourceDriverFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSubmitInResourceVehicle,
      AppCompatAutoCompleteTextView editTextDriverName,
      AppCompatAutoCompleteTextView editTextTruckerName,
      AppCompatAutoCompleteTextView editTextVehicleNumber,
      AppCompatAutoCompleteTextView editTextVehicleType,
      FloatingActionButton fabEditVehicle, ProgressBar progressBarInVehicle,
      TextInputLayout textInputLayoutDriverName, TextInputLayout textInputLayoutTruckerName,
      TextInputLayout textInputLayoutVehicleNumber, TextInputLayout textInputLayoutVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmitInResourceVehicle = buttonSubmitInResourceVehicle;
    this.editTextDriverName = editTextDriverName;
    this.editTextTruckerName = editTextTruckerName;
    this.editTextVehicleNumber = editTextVehicleNumber;
    this.editTextVehicleType = editTextVehicleType;
    this.fabEditVehicle = fabEditVehicle;
    this.progressBarInVehicle = progressBarInVehicle;
    this.textInputLayoutDriverName = textInputLayoutDriverName;
    this.textInputLayoutTruckerName = textInputLayoutTruckerName;
    this.textInputLayoutVehicleNumber = textInputLayoutVehicleNumber;
    this.textInputLayoutVehicleType = textInputLayoutVehicleType;
  }

  @NonNull
  public static ResourceDriverFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    // The lookup result is not used. Keeping the read keeps the DataBindingUtil class reference on this path.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passes the fetched default component into the component-taking overload, which makes it the
    // binding's component.
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ResourceDriverFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root returned by getRoot() is detached, and the
    // caller is responsible for adding it to a view hierarchy.
    return ViewDataBinding.<ResourceDriverFragmentBinder>inflateInternal(inflater, R.layout.fragment_resource_vehicle, null, false, component);
  }

  @NonNull
  public static ResourceDriverFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Fetches the default component the same way as the single-argument overload, but keeps the
    // caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResourceDriverFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives the inflated root its layout parameters. With attachToRoot true and a
    // non-null root, the inflated view is also added as a child.
    return ViewDataBinding.<ResourceDriverFragmentBinder>inflateInternal(inflater, R.layout.fragment_resource_vehicle, root, attachToRoot, component);
  }

  public static ResourceDriverFragmentBinder bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, component);
  }

  @Deprecated
  public static ResourceDriverFragmentBinder bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, so the cast holds only when the view
    // was inflated from fragment_resource_vehicle.
    return (ResourceDriverFragmentBinder)bind(component, view, R.layout.fragment_resource_vehicle);
  }
}
