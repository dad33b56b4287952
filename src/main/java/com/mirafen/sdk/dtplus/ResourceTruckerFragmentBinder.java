/*
 * Exposes the views of the fragment_resource_trucker layout as public final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and passes it
 * to its deprecated twin. That twin hands the layout id to ViewDataBinding, whose mapper builds
 * the concrete binding and runs the constructor that fills every field. Fields are assigned once
 * and never reassigned, so a binding keeps pointing at the views of the hierarchy it was created
 * for.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract so that the data binding mapper can return a concrete subclass. Callers see only this
 * type, which declares no binding variables, just view references.
 */
public abstract class ResourceTruckerFragmentBinder extends ViewDataBinding {
  /**
   * Like every field below, assigned exactly once by the constructor and typed to match the widget
   * class the layout declares for that id.
   */
  public final AppCompatButton buttonSubmitInResourceTrucker;

  public final TextInputEditText editTextCompanyName;

  public final TextInputEditText editTextOwnerName;

  public final TextInputEditText editTextPhoneNo;

  public final TextInputEditText editTextShortName;

  public final FloatingActionButton fabEditTrucker;

  public final ProgressBar progressBarInTrucker;

  public final AppCompatSpinner spinnerSelectDefault;

  public final AppCompatSpinner spinnerSelectTruckerType;

  public final TextInputLayout textInputLayoutCompanyName;

  public final TextInputLayout textInputLayoutOwnerName;

  public final TextInputLayout textInputLayoutPhoneNo;

  public final TextInputLayout textInputLayoutShortName;

  public final AppCompatTextView textViewDefaultTrucker;

  public final AppCompatTextView textViewTruckerType;

  /**
   * The view arguments are stored by name, so a subclass must pass each widget in exactly this
   * parameter order. A swapped pair of same-typed views, such as two TextInputEditText fields,
   * would compile but wire the wrong view to a field.
   */
  public ResourceTruckerFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSubmitInResourceTrucker, TextInputEditText editTextCompanyName,
      TextInputEditText editTextOwnerName, TextInputEditText editTextPhoneNo,
      TextInputEditText editTextShortName, FloatingActionButton fabEditTrucker,
      ProgressBar progressBarInTrucker, AppCompatSpinner spinnerSelectDefault,
      AppCompatSpinner spinnerSelectTruckerType, TextInputLayout textInputLayoutCompanyName,
      TextInputLayout textInputLayoutOwnerName, TextInputLayout textInputLayoutPhoneNo,
      TextInputLayout textInputLayoutShortName, AppCompatTextView textViewDefaultTrucker,
      AppCompatTextView textViewTruckerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmitInResourceTrucker = buttonSubmitInResourceTrucker;
    this.editTextCompanyName = editTextCompanyName;
    this.editTextOwnerName = editTextOwnerName;
    this.editTextPhoneNo = editTextPhoneNo;
    this.editTextShortName = editTextShortName;
    this.fabEditTrucker = fabEditTrucker;
    this.progressBarInTrucker = progressBarInTrucker;
    this.spinnerSelectDefault = spinnerSelectDefault;
    this.spinnerSelectTruckerType = spinnerSelectTruckerType;
    this.textInputLayoutCompanyName = textInputLayoutCompanyName;
    this.textInputLayoutOwnerName = textInputLayoutOwnerName;
    this.textInputLayoutPhoneNo = textInputLayoutPhoneNo;
    this.textInputLayoutShortName = textInputLayoutShortName;
    this.textViewDefaultTrucker = textViewDefaultTrucker;
    this.textViewTruckerType = textViewTruckerType;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters. With attachToRoot true, the new
   * hierarchy is also added to it.
   */
  public static ResourceTruckerFragmentBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises its holder class
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static ResourceTruckerFragmentBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_resource_trucker and returns whatever binding the
    // mapper creates for that id, typed here as this class.
    return ViewDataBinding.<ResourceTruckerFragmentBinder>inflateInternal(inflater, R.layout.fragment_resource_trucker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container.
   */
  public static ResourceTruckerFragmentBinder inflate(LayoutInflater inflater) {
    // reading the mapper initialises its holder class
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static ResourceTruckerFragmentBinder inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false matches the parentless overload above.
    return ViewDataBinding.<ResourceTruckerFragmentBinder>inflateInternal(inflater, R.layout.fragment_resource_trucker, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, for example by a fragment's own inflater, instead of
   * inflating a new one.
   */
  public static ResourceTruckerFragmentBinder bind(View view) {
    // reading the mapper initialises its holder class
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ResourceTruckerFragmentBinder bind(View view,
      Object component) {
    // The shared helper returns the base ViewDataBinding. The layout id tells the mapper which
    // binding class to build, so the cast narrows it to this type.
    return (ResourceTruckerFragmentBinder)bind(component, view, R.layout.fragment_resource_trucker);
  }
}
