/*
 * Gives typed access to the seven views of the bottom_sheet_add_metadata layout: a type dropdown,
 * a name field, the two input layouts around them, a text view, a progress bar and an add button.
 * Callers get an instance only through the static inflate and bind methods. The short overloads
 * fetch the default DataBindingComponent and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout id and cast the result to this type. Every view field is final
 * and set once by the constructor, so re-inflating the layout needs a new binding.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class AddMetadataBottomSheetBinder extends ViewDataBinding {
  public final AppCompatAutoCompleteTextView autoCompleteMetadataType;

  public final AppCompatButton buttonAddMetadata;

  public final TextInputEditText editTextMetadataName;

  public final ProgressBar progressBarAddMetadata;

  public final TextInputLayout textInputLayoutMetadataName;

  public final TextInputLayout textInputLayoutMetadataType;

  public final AppCompatTextView textViewAddMetadata;

  /**
   * Stores each view after ViewDataBinding records the component, the root and the count of
   * observed local fields. Both TextInputLayout parameters share a type, so swapping the name and
   * type layouts would still compile but wire the wrong view to each field.
   */
  public AddMetadataBottomSheetBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteMetadataType, AppCompatButton buttonAddMetadata,
      TextInputEditText editTextMetadataName, ProgressBar progressBarAddMetadata,
      TextInputLayout textInputLayoutMetadataName, TextInputLayout textInputLayoutMetadataType,
      AppCompatTextView textViewAddMetadata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteMetadataType = autoCompleteMetadataType;
    this.buttonAddMetadata = buttonAddMetadata;
    this.editTextMetadataName = editTextMetadataName;
    this.progressBarAddMetadata = progressBarAddMetadata;
    this.textInputLayoutMetadataName = textInputLayoutMetadataName;
    this.textInputLayoutMetadataType = textInputLayoutMetadataType;
    this.textViewAddMetadata = textViewAddMetadata;
  }

  /**
   * Inflates with a null parent and attach false, so the caller must add getRoot() to its own
   * hierarchy; the default component is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static AddMetadataBottomSheetBinder inflate(LayoutInflater inflater) {
    // Reading the mapper runs its class initialisation first.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  public static AddMetadataBottomSheetBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper runs its class initialisation first.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * The view must come from bottom_sheet_add_metadata, because the lookup below is keyed on that
   * layout id.
   */
  public static AddMetadataBottomSheetBinder bind(View view) {
    // Reading the mapper runs its class initialisation first.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static AddMetadataBottomSheetBinder inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Uses a null parent and attach false; the returned binding is whatever the data-binding
    // mapper builds for R.layout.bottom_sheet_add_metadata.
    return ViewDataBinding.<AddMetadataBottomSheetBinder>inflateInternal(inflater, R.layout.bottom_sheet_add_metadata, null, false, bindingComponent);
  }

  @Deprecated
  public static AddMetadataBottomSheetBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<AddMetadataBottomSheetBinder>inflateInternal(inflater, R.layout.bottom_sheet_add_metadata, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static AddMetadataBottomSheetBinder bind(View view, Object bindingComponent) {
    // Asks the mapper for the binding of this view under the layout id, then casts it to this
    // type.
    return (AddMetadataBottomSheetBinder) ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_add_metadata);
  }
}
