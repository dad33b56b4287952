/*
 * Exposes the views of the fragment_resource_driver layout as public final fields, with static
 * factories that inflate that layout or wrap a view already inflated from it. Each factory that
 * takes no component looks up DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload passes the layout id to ViewDataBinding, whose mapper builds the
 * concrete subclass and runs the constructor that assigns every field. Because the fields are
 * final and set only there, they stay tied to the one hierarchy the binding was made for.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract so the mapper can return a concrete subclass. It holds only view references and
 * declares no binding variables.
 */
public abstract class ResourceVehicleFragmentBinder extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, like every field of this class.
   */
  public final AppCompatButton buttonSubmitInResourceDriver;

  public final TextInputEditText editTextDriverName;

  public final TextInputEditText editTextDrivingLicense;

  public final TextInputEditText editTextDrivingSince;

  public final TextInputEditText editTextLicenseType;

  public final TextInputEditText editTextPhoneNo;

  /**
   * Typed AppCompatAutoCompleteTextView rather than TextInputEditText, so it accepts a filterable
   * adapter of suggestions, as does editTextVehicleNo below.
   */
  public final AppCompatAutoCompleteTextView editTextTruckerName;

  public final AppCompatAutoCompleteTextView editTextVehicleNo;

  public final FloatingActionButton fabEditDriver;

  public final ProgressBar progressBarInDriver;

  /**
   * Wraps the field stored as editTextPhoneNo. The two carry different names but sit next to each
   * other in the layout's slot table.
   */
  public final TextInputLayout textInputLayoutContactNo;

  public final TextInputLayout textInputLayoutDriverName;

  public final TextInputLayout textInputLayoutDrivingLicense;

  public final TextInputLayout textInputLayoutDrivingSince;

  public final TextInputLayout textInputLayoutLicenseType;

  public final TextInputLayout textInputLayoutTruckerName;

  public final TextInputLayout textInputLayoutVehicleNo;

  /**
   * Each view is copied into the field of the same name, so a subclass must supply the widgets in
   * this order. Five TextInputEditText and seven TextInputLayout parameters share a type, so
   * swapping two of them compiles and binds the wrong view.
   */
  public ResourceVehicleFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSubmitInResourceDriver, TextInputEditText editTextDriverName,
      TextInputEditText editTextDrivingLicense, TextInputEditText editTextDrivingSince,
      TextInputEditText editTextLicenseType, TextInputEditText editTextPhoneNo,
      AppCompatAutoCompleteTextView editTextTruckerName,
      AppCompatAutoCompleteTextView editTextVehicleNo, FloatingActionButton fabEditDriver,
      ProgressBar progressBarInDriver, TextInputLayout textInputLayoutContactNo,
      TextInputLayout textInputLayoutDriverName, TextInputLayout textInputLayoutDrivingLicense,
      TextInputLayout textInputLayoutDrivingSince, TextInputLayout textInputLayoutLicenseType,
      TextInputLayout textInputLayoutTruckerName, TextInputLayout textInputLayoutVehicleNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmitInResourceDriver = buttonSubmitInResourceDriver;
    this.editTextDriverName = editTextDriverName;
    this.editTextDrivingLicense = editTextDrivingLicense;
    this.editTextDrivingSince = editTextDrivingSince;
    this.editTextLicenseType = editTextLicenseType;
    this.editTextPhoneNo = editTextPhoneNo;
    this.editTextTruckerName = editTextTruckerName;
    this.editTextVehicleNo = editTextVehicleNo;
    this.fabEditDriver = fabEditDriver;
    this.progressBarInDriver = progressBarInDriver;
    this.textInputLayoutContactNo = textInputLayoutContactNo;
    this.textInputLayoutDriverName = textInputLayoutDriverName;
    this.textInputLayoutDrivingLicense = textInputLayoutDrivingLicense;
    this.textInputLayoutDrivingSince = textInputLayoutDrivingSince;
    this.textInputLayoutLicenseType = textInputLayoutLicenseType;
    this.textInputLayoutTruckerName = textInputLayoutTruckerName;
    this.textInputLayoutVehicleNo = textInputLayoutVehicleNo;
  }

  /**
   * root provides layout parameters, and attachToRoot decides whether the new hierarchy is also
   * added to it, following LayoutInflater's rules.
   */
  public static ResourceVehicleFragmentBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises its holder class
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static ResourceVehicleFragmentBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_resource_driver and returns the binding the
    // mapper builds for that id, typed as this class.
    return ViewDataBinding.<ResourceVehicleFragmentBinder>inflateInternal(inflater, R.layout.fragment_resource_driver, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the XML root's layout parameters are not resolved
   * against one.
   */
  public static ResourceVehicleFragmentBinder inflate(LayoutInflater inflater) {
    // reading the mapper initialises its holder class
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static ResourceVehicleFragmentBinder inflate(LayoutInflater inflater,
      Object component) {
    // Null root and false attachToRoot reproduce the parentless overload above.
    return ViewDataBinding.<ResourceVehicleFragmentBinder>inflateInternal(inflater, R.layout.fragment_resource_driver, null, false, component);
  }

  /**
   * Wraps an existing view from the same layout instead of inflating a new hierarchy.
   */
  public static ResourceVehicleFragmentBinder bind(View view) {
    // reading the mapper initialises its holder class
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ResourceVehicleFragmentBinder bind(View view,
      Object component) {
    // The shared helper returns the base type. The layout id lets the mapper build this class,
    // which makes the cast hold.
    return (ResourceVehicleFragmentBinder)bind(component, view, R.layout.fragment_resource_driver);
  }
}
